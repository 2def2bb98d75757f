package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.mumu.videochat.R;

import app.databinding.FillAgeBinding;
import bindingres.TagKeys;

/**
 * Binds the profile edit form: avatar, nickname, age and confirm. It declares no variables, so all
 * field logic lives outside this binding.
 */
public final class FragmentFillAgeBinding extends FillAgeBinding {
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        // Slot numbers follow the layout, not the argument order. For example, age_tip (slot 9) is
        // passed first.
        viewIdMap.put(R.id.bg_view, 1);
        viewIdMap.put(R.id.user_avatar, 2);
        // Slots 3, 12 and 14 are mapped so they occupy array positions, but they are not handed to
        // the superclass.
        viewIdMap.put(R.id.avatar_add_button, 3);
        viewIdMap.put(R.id.tv_0, 4);
        viewIdMap.put(R.id.et_nickname, 5);
        viewIdMap.put(R.id.illegal_nickname_tip, 6);
        viewIdMap.put(R.id.tv_1, 7);
        viewIdMap.put(R.id.et_age, 8);
        viewIdMap.put(R.id.age_tip, 9);
        viewIdMap.put(R.id.confirm_button, 10);
        viewIdMap.put(R.id.iv_close, 11);
        viewIdMap.put(R.id.space_bottom, 12);
        viewIdMap.put(R.id.mask_loading, 13);
        viewIdMap.put(R.id.progress2, 14);
    }

    public long dirtyFlags = -1L;

    public FragmentFillAgeBinding(View rootView, DataBindingComponent bindingComponent) {
        // 15 is the root slot 0 plus the 14 mapped ids.
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 15, null, viewIdMap));
    }

    FragmentFillAgeBinding(DataBindingComponent bindingComponent, View view,
            Object[] os) {
        // Each os index must line up with the superclass parameter it feeds. A swapped index fails
        // only at run time as a ClassCastException or a wrong view.
        super(bindingComponent, view
                , (android.widget.TextView) os[9]
                , (android.view.View) os[1]
                , (android.widget.TextView) os[10]
                , (android.widget.TextView) os[8]
                , (android.widget.EditText) os[5]
                , (android.widget.TextView) os[6]
                , (android.widget.ImageView) os[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) os[13]
                , (android.widget.TextView) os[4]
                , (android.widget.TextView) os[7]
                , (com.lorvavan.chat.ui.widgets.drawable.RoundedImageView) os[2]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) os[0]).setTag(null);
        // Registering on the root lets a later lookup from the view return this instance.
        view.setTag(TagKeys.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // One bit. executeBindings clears it and binds nothing.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean c0(int localFieldId, int fieldId, Object mObject) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        boolean variableSet = true;
        return variableSet;
    }
}
