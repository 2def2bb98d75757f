/*
 * Binds a ConstraintLayout of views with ids such as country, phone_number, verification_code and
 * send_code to the PhoneBindingCodeBinding fields, with no variables or expressions applied.
 * Construction maps thirteen ids into a fourteen-slot array and passes ten views to the base
 * constructor. It then clears the top element's tag, stores this binding on the root view and
 * calls invalidateAll. From then on, invalidateAll and executeBindings only set and clear the
 * single dirty flag that hasPendingBindings reads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import binding.BindingIds;
import com.mumu.videochat.R;

public final class PhoneLoginBinding extends PhoneBindingCodeBinding {

    /**
     * Slots 1 to 13 follow the id order. Slot 0, the top ConstraintLayout, has no entry, so adding
     * a view means a new slot here and a larger array length in the constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.select_country, 1);
        sViewsWithIds.put(R.id.des, 2);
        sViewsWithIds.put(R.id.country_parent, 3);
        sViewsWithIds.put(R.id.country, 4);
        sViewsWithIds.put(R.id.country_more, 5);
        sViewsWithIds.put(R.id.input_phone, 6);
        sViewsWithIds.put(R.id.phone_number, 7);
        sViewsWithIds.put(R.id.country_code, 8);
        sViewsWithIds.put(R.id.input_verification_code, 9);
        sViewsWithIds.put(R.id.verification_code, 10);
        sViewsWithIds.put(R.id.send_code, 11);
        sViewsWithIds.put(R.id.code_effect_time, 12);
        sViewsWithIds.put(R.id.bind_phone, 13);
    }

    public PhoneLoginBinding(@NonNull View root, DataBindingComponent bindingComponent) {
        // The length 14 is the highest slot, 13, plus one; mapBindings writes each view at its
        // slot index, so a smaller array could not hold slot 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private PhoneLoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: 13, 12, 4, 8, 5, 2, 7, 1,
        // 11, 10. These are six TextViews, one ImageView, two EditTexts and one ConstraintLayout,
        // and any cast throws ClassCastException if the layout's view type differs.
        super(bindingComponent, root
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (ImageView) bindings[5]
            , (TextView) bindings[2]
            , (EditText) bindings[7]
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[11]
            , (EditText) bindings[10]
            );
        // Slots 3, 6 and 9 stay outside the base class, but their casts still check the layout's
        // view types at construction.
        FrameLayout countryParent = (FrameLayout) bindings[3];
        ConstraintLayout inputPhone = (ConstraintLayout) bindings[6];
        LinearLayout inputVerificationCode = (LinearLayout) bindings[9];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(BindingIds.dataBinding, this);
        invalidateAll();
    }

    public long mDirtyFlags = -1;

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean c0(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
