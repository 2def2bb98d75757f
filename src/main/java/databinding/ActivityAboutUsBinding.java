package databinding;

import app.databinding.AboutUsBaseBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvavan.chat.module.setting.about.AboutUsActivity;
import com.mumu.videochat.R;

public final class ActivityAboutUsBinding extends AboutUsBaseBinding {


    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the LinearLayout cast below,
     * so the ids take slots 1 to 6 and 7 slots are requested.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.app_info, 2);
        sViewsWithIds.put(R.id.app_icon, 3);
        sViewsWithIds.put(R.id.app_name, 4);
        sViewsWithIds.put(R.id.app_version, 5);
        sViewsWithIds.put(R.id.about_us_cv, 6);
    }

    /**
     * Starts with every bit set. The constructor's call to O() then replaces this with 2.
     */
    public long dirtyFlags = -1L;

    public ActivityAboutUsBinding(View root, DataBindingComponent _bindingComponent) {
        this(_bindingComponent, root, b0(_bindingComponent, root, 7, null, sViewsWithIds));
    }

    // Views are looked up once and handed to the base binding.
    private ActivityAboutUsBinding(DataBindingComponent _bindingComponent, View root, Object[] bindings) {

        super(_bindingComponent, root,

                ((RecyclerView) bindings[6])

, ((ImageView) bindings[3])

, ((TextView) bindings[4])

, ((TextView) bindings[5])
        );


        ((LinearLayout) bindings[0]).setTag(null);

        // Stores this binding on the root view under a keyed tag.
        root.setTag(q0.a_2.dataBinding, this);
        O();
    }

    @Override
    public final void O() {
        synchronized (this) {
            dirtyFlags = 2L;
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
    public final void applyBindings() {
    }


    @Override
    public final boolean f0(int localFieldId, Object variable) {
        // Only variable id 16 is accepted. Any other id returns false.
        if (16 == localFieldId) {
            // The activity is accepted but not bound to any view.
            AboutUsActivity activity = (AboutUsActivity) variable;
            return true;
        }


        return false;
    }

    @Override
    public final boolean c0(
            int localFieldId, int fieldId, Object object) {
        // Never handles a field change.
        return false;
    }
}
