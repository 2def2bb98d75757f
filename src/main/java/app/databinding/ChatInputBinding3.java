/*
 * Concrete binding for a chat input row with an image button, a text field and a send image inside
 * a LinearLayout. It binds no data, so apart from wiring the views it only keeps a dirty-flag
 * word. The public constructor builds a four-slot view array with sViewsWithIds. The private
 * constructor passes the slots to ChatInputBinding2, clears the sendPanel tag, tags the root and
 * calls O. d zeroes the flags, K reports whether any are set, and f0 accepts any variable id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.mumu.videochat.R;

public final class ChatInputBinding3 extends ChatInputBinding2 {

    /**
     * Maps the three view ids to slots 1 to 3; slot 0 is left for the LinearLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.picture, 1);
        sViewsWithIds.put(R.id.edit_text, 2);
        sViewsWithIds.put(R.id.send, 3);
    }
    /**
     * All bits are set at first; O replaces this with 0x1, which K still reads as pending until d
     * runs.
     */
    public long mDirtyFlags = -1L;

    public ChatInputBinding3(View root, DataBindingComponent bindingComponent) {
        // The length 4 is slot 0 plus the three mapped ids.
        this(bindingComponent, root, b0(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // receives the views mapped from the layout
    private ChatInputBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes the EditText first, so the slots go up as 2, 0, 1, 3.
        super(bindingComponent, root,
            (EditText) bindings[2],
            (LinearLayout) bindings[0],
            (ImageButton) bindings[1],
            (ImageView) bindings[3]
            );
        this.sendPanel.setTag(null);
        // Stores this binding on the root view under the library's dataBinding tag key.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        O();
    }

    @Override
    public void d() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }
    @Override
    public boolean K() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void O() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        e0();
    }

    @Override
    public boolean f0(int variableId , Object variable)  {
        return true;
    }

    @Override
    public boolean c0(int sourceId , int fieldId, Object observable) {
        return false;
    }
}
