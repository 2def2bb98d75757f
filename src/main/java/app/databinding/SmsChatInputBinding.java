/*
 * Concrete binding for a chat input footer with text entry, send, voice, sticker, picture and gift
 * controls and an SMS countdown. The constructor looks up thirteen view slots, passes eleven to
 * the base in the base's own parameter order, tags the root with itself and marks itself dirty;
 * d() only resets that mark.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvavan.chat.ui.widgets.SMSCountDownView;
import com.lorvavan.chat.utility.SwitchButton;
import com.mumu.videochat.R;

public final class SmsChatInputBinding extends ChatFooterBinding {


    /**
     * Twelve ids fill slots 1 to 12; with the root at slot 0, that gives the array size of 13 used
     * below.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.sms_count_down_view, 1);
        sViewsWithIds.put(R.id.message_control, 2);
        sViewsWithIds.put(R.id.ic_divide, 3);
        sViewsWithIds.put(R.id.toggle_btn, 4);
        sViewsWithIds.put(R.id.edit_text, 5);
        sViewsWithIds.put(R.id.send, 6);
        sViewsWithIds.put(R.id.talk, 7);
        sViewsWithIds.put(R.id.voice, 8);
        sViewsWithIds.put(R.id.keyboard, 9);
        sViewsWithIds.put(R.id.sticker, 10);
        sViewsWithIds.put(R.id.picture, 11);
        sViewsWithIds.put(R.id.gift, 12);
    }

    public long dirtyFlags = -1L;

    public SmsChatInputBinding(View root, DataBindingComponent _bindingComponent) {
        this(_bindingComponent, root, b0(_bindingComponent, root, 13, null, sViewsWithIds));
    }

    // Views are looked up once and handed to the base binding.
    private SmsChatInputBinding(DataBindingComponent _bindingComponent, View root, Object[] bindings) {

        // The order follows the base's parameters, not the slot numbers: the first argument is
        // slot 5, the edit text. A cast that does not match the layout's view type throws a
        // ClassCastException here.
        super(_bindingComponent, root,

                ((EditText) bindings[5])

, ((ImageButton) bindings[12])

, ((ImageView) bindings[3])

, ((ImageButton) bindings[9])

, ((ImageButton) bindings[11])

, ((ImageView) bindings[6])

, ((SMSCountDownView) bindings[1])

, ((ImageButton) bindings[10])

, ((TextView) bindings[7])

, ((SwitchButton) bindings[4])

, ((ImageButton) bindings[8])
        );


        ((LinearLayout) bindings[0]).setTag(null);

        // This keyed tag is kept apart from the plain tag cleared above and lets code holding the
        // root view find this binding.
        root.setTag(q0.a_2.dataBinding, this);
        O();
    }

    @Override
    public final void O() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        e0();
    }

    @Override
    public final boolean K() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }

            return false;
        }
    }

    @Override
    public final void d() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }


    @Override
    public final boolean f0(int localFieldId, Object variable) {
        return true;
    }

    @Override
    public final boolean c0(
            int localFieldId, int fieldId, Object object) {
        return false;
    }
}
