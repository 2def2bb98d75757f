/*
 * Binds a row of four StateAnimatorImageButton views inside a LinearLayout and declares no
 * variables, so its update methods only set and clear one dirty bit. The constructor casts the
 * slots numbered in viewIds, hands the buttons to the superclass, tags the root with this binding
 * and calls O(), which sets the flag and calls e0(). d() clears the flag, and K() reports whether
 * it is still set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import binding.BindingTags;
import com.lorvavan.chat.ui.widgets.statelistanimator.StateAnimatorImageButton;
import com.mumu.videochat.R;

public final class CardActionBarBinding extends ActionButtonsBinding2 {
    /**
     * Starts with every bit set, but the constructor's call to O() overwrites it with 1 and d()
     * resets it to 0.
     */
    public long dirtyFlags = -1;

    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.iv_bar_card_dislike, 1);
        viewIds.put(R.id.iv_bar_card_message, 2);
        viewIds.put(R.id.iv_bar_card_video_chat, 3);
        viewIds.put(R.id.iv_bar_card_like, 4);
    }

    public CardActionBarBinding(View root, androidx.databinding.e_2 component) {
        // Slot count 5 is one more than the highest index in viewIds; slot 0 is the root
        // LinearLayout.
        this(root, component, ViewDataBinding.b0(component, root, 5, null, viewIds));
    }

    // Receives the views mapped from the layout and hands them to the superclass.
    private CardActionBarBinding(View root, androidx.databinding.e_2 component, Object[] bindings) {
        // The superclass takes slots 1, 4, 2, 3 (dislike, like, message, video chat by id), not
        // slot order, so any change to viewIds means rechecking these casts.
        super(component, root, (StateAnimatorImageButton) bindings[1], (StateAnimatorImageButton) bindings[4],
                (StateAnimatorImageButton) bindings[2], (StateAnimatorImageButton) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(BindingTags.dataBinding, this);
        O();
    }

    @Override
    public final void O() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        e0();
    }

    @Override
    public final boolean K() {
        synchronized (this) {
            // Reads the flag under the same lock its writers use.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean f0(int variableId, Object variable) {
        // Returns true for every id while storing nothing and leaving the flags untouched.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean c0(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void d() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
