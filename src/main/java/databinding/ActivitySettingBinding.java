/*
 * Binds the settings layout. A title text and a recycler view fill slots 1 and 2 and go to the
 * base constructor, and the root is tagged with this binding. invalidateAll sets bit 0x1 and
 * requests a rebind. executeBindings only clears that bit and writes no view.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SettingBinding;

import com.lorvavan.chat.module.setting.SettingActivity;

import com.mumu.videochat.R;

/**
 * Binding of layout activity_setting: slot 0 is the root, the views below are found by id.
 */
public final class ActivitySettingBinding extends SettingBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
    }

    public ActivitySettingBinding(View root, DataBindingComponent bindingComponent) {
        // Three slots hold the root plus the two ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ActivitySettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (RecyclerView) bindings[2]);
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setActivity(SettingActivity activity) {
        // Stores the activity without setting a dirty bit or requesting a rebind, and
        // executeBindings never reads it, so setting it changes no view.
        this.activity = activity;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for every id, so the activity is not set through this path.
        return false;
    }

    @Override
    public boolean c0(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
