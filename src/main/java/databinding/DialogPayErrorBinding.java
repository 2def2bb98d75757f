/*
 * Binds a confirm dialog whose four text views are located by id and handed to the base class,
 * with no data bound to them. The public constructor maps five slots. The private one passes slots
 * 4 to 1 to the superclass, clears the root's tag, stores this binding on the root view under
 * TagKeys.dataBinding and calls invalidateAll. Afterwards dirtyFlags is 1 until executeBindings
 * sets it to 0, which is all hasPendingBindings checks.
 */
package databinding;

import app.databinding.BaseConfirmDialogBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindingtags.TagKeys;

import com.mumu.videochat.R;

/**
 * Confirm dialog binding with no variables. setVariable accepts any id and ignores the value.
 */
public final class DialogPayErrorBinding extends BaseConfirmDialogBinding {
  public static final SparseIntArray viewIndexMap = new SparseIntArray();

  /**
   * Starts at -1, so the binding reads as pending before invalidateAll runs; any non-zero value
   * counts as pending.
   */
  public long dirtyFlags = -1;

  static {
    viewIndexMap.put(R.id.tv_name, 1);
    viewIndexMap.put(R.id.tv_desc, 2);
    viewIndexMap.put(R.id.tv_confirm, 3);
    viewIndexMap.put(R.id.tv_cancel, 4);
  }


  public DialogPayErrorBinding(View root, DataBindingComponent bindingComponent) {
    // Size 5 covers indices 0 to 4. Slot 0 holds the root LinearLayout.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIndexMap));
  }

  private DialogPayErrorBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // Arguments run from index 4 down to 1. Keep this order in step with the superclass
    // parameters.
    super(bindingComponent, (View) root, (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(TagKeys.dataBinding, this);
    invalidateAll();
  }


  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if(dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }


  @Override
  public final void invalidateAll() {
    synchronized (this) {
        dirtyFlags = 1;
    }
    requestRebind();
  }


  /**
   * No observable fields are tracked, so every change notification returns false.
   */
  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
