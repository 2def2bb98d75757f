package databinding;

import app.databinding.EditToolbarBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvavan.chat.model.UserProfile;
import com.lorvavan.chat.ui.widgets.Toolbar;
import com.mumu.videochat.R;

import callbacks.ControlCallbacks;

public final class ActivityTextEditBinding extends EditToolbarBinding {

    /** Variable 16, the screen's callbacks. */
    public ControlCallbacks viewModel;


    /**
     * Ids fill slots 1 to 3 after the LinearLayout at slot 0, so 4 slots are requested.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.et_text, 2);
        sViewsWithIds.put(R.id.tv_limit, 3);
    }

    public long dirtyFlags = -1L;

    public ActivityTextEditBinding(View root, DataBindingComponent _bindingComponent) {
        this(_bindingComponent, root, b0(_bindingComponent, root, 4, null, sViewsWithIds));
    }

    // Views are looked up once and handed to the base binding.
    private ActivityTextEditBinding(DataBindingComponent _bindingComponent, View root, Object[] bindings) {

        super(_bindingComponent, root,

                ((EditText) bindings[2])

, ((Toolbar) bindings[1])

, ((TextView) bindings[3])
        );


        ((LinearLayout) bindings[0]).setTag(null);

        root.setTag(q0.a_2.dataBinding, this);
        O();
    }

    @Override
    public final void O() {
        synchronized (this) {
            // 4 sets the bit above the profile bit (1) that onChangeProfile sets, so the two bits
            // never collide.
            dirtyFlags = 4L;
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
        // Id 63 expects a UserProfile and id 16 a ControlCallbacks. A value of any other non-null
        // type throws ClassCastException at the cast.
        if (63 == localFieldId) {
            // The profile is accepted but not stored.
            UserProfile profile = (UserProfile) variable;
            return true;
        }

        if (16 == localFieldId) {
            // Only the callbacks are kept, and a null value is stored as it is.
            viewModel = (ControlCallbacks) variable;
            return true;
        }


        // Any other id is rejected with false.
        return false;
    }

    @Override
    public final boolean c0(
            int localFieldId, int fieldId, Object object) {
        // Only observed field 0, the profile, is handled. Every other local id reports no change.
        switch (localFieldId) {
            case (0) : {
                return onChangeProfile((UserProfile) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeProfile(UserProfile profile, int fieldId) {
        switch (fieldId) {
            // Field id 0 marks the profile dirty and returns true. Other field ids are ignored.
            case 0 : {
                synchronized(this) {
                    {
                        // The OR keeps bits that are already set, such as the 4 from O().
                        dirtyFlags |= 0x1L;
                    }
                }
                return true;
            }
        }
        return false;
    }
}
