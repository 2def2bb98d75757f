package databinding;

import app.databinding.BaseTitleBinding;
import app.databinding.WrapperBinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mumu.videochat.R;

/**
 * Root layout with one include and no views found by id, so mapBindings receives a null id map.
 */
public final class ActivityUpiLayoutBinding extends WrapperBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(2);
    public long dirtyFlags = -1L;

    static {
        // The slot registered here, 1, is the one the constructor casts to BaseTitleBinding, so
        // both must change together.
        includedLayouts.a(0,
            new int[] {1},
            new int[] {R.layout.layout_billing_progress},
            new String[] {"layout_billing_progress"});
    }

    public ActivityUpiLayoutBinding(android.view.View root, DataBindingComponent bindingComponent) {
        this(root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, null), bindingComponent);
    }

    // Lets the view array be mapped before the super constructor runs
    private ActivityUpiLayoutBinding(android.view.View root, Object[] bindings, DataBindingComponent bindingComponent) {
        super(bindingComponent, root, (BaseTitleBinding) bindings[1]);
        ConstraintLayout mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        ViewDataBinding billingProgress = this.titleBar;
        if (billingProgress != null) {
            billingProgress.j = this;
        }
        root.setTag(q0.a_2.dataBinding, this);
        O();
    }

    @Override
    public final void d() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }

        // The include is driven on every pass, even when this binding had no bits set.
        this.titleBar.e();
    }

    @Override
    public final boolean K() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.K()) {
            return true;
        }
        return false;
    }

    @Override
    public final void O() {
        synchronized(this) {
            // Bit 0x2 marks a full rebind; bit 0x1 is set by changes reported from the include.
            dirtyFlags = 2;
        }
        // The include is reset too, so K() stays true until both this binding and the include have
        // cleared their flags.
        titleBar.O();
        e0();
    }

    @Override
    public final boolean c0(int localFieldId, int index, Object variable) {
        switch(localFieldId) {
            case 0 :
                // Field 0 is the include; other field ids are ignored.
                return onChangeBillingProgress((BaseTitleBinding) variable, index);
        }
        return false;
    }

    @Override
    public final boolean f0(int localFieldId, Object variable) {
        return true;
    }

    // Any change of the included binding marks this binding dirty
    private boolean onChangeBillingProgress(BaseTitleBinding Binding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

}
