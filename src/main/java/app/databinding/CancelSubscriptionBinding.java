/*
 * Binds a frame layout that holds one text view and has no variables. The constructor stores the
 * views, registers this binding on the view and marks it dirty; later binding passes only clear
 * the flags and leave the views as they are.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import bindinglib.BindingIds;
import com.mumu.videochat.R;

public final class CancelSubscriptionBinding extends TextBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot 1 of the bindings array is the cancel text view and slot 0 is the root frame, so the
    // array length passed below is 2.
    sViewsWithIds.put(R.id.tv_cancel_sub, 1);
  }

  public long mDirtyFlags = -1;

  public CancelSubscriptionBinding(View view, androidx.databinding.e_2 bindingComponent) {
    this(view, bindingComponent, ViewDataBinding.b0(bindingComponent, view, 2, null, sViewsWithIds));
  }

  // bindings holds the views mapped from the layout, indexed as in sViewsWithIds
  private CancelSubscriptionBinding(View view, androidx.databinding.e_2 bindingComponent, Object[] bindings) {
    super(bindingComponent, view, (TextView) bindings[1]);
    ((FrameLayout) bindings[0]).setTag(null);
    view.setTag(BindingIds.dataBinding, this);
    // Changes mDirtyFlags from its initial -1 to 1. A later d call resets it to 0, after which K
    // reports false.
    O();
  }

  @Override
  public boolean K() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void O() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    e0();
  }

  @Override
  public boolean f0(int variableId, Object variable) {
      // Returns true for every variable id and stores nothing, because this layout has no
      // variables to bind.
      return true;
  }

  @Override
  public boolean c0(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public void d() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
