/*
 * Binds a two-button dialog layout. mapBindings fills a three-slot array with the FrameLayout root
 * and two TextViews, and the constructor hands the buttons to the base class, clears the root's
 * tag and registers this binding on the root. dirtyFlags starts at -1, invalidateAll sets it to 1
 * and asks for a rebind, and executeBindings only resets it to 0, so a pass updates no view.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.BaseChoiceDialogBinding;
import bindingtags.TagKeys;

import com.mumu.videochat.R;

/**
 * Two-button dialog binding with no variables. Every setVariable call reports success and changes
 * nothing.
 */
public final class DialogRequestNotifyBinding extends BaseChoiceDialogBinding {
  public static final SparseIntArray viewIndexMap = new SparseIntArray();

  public long dirtyFlags = -1;

  static {
    viewIndexMap.put(R.id.btn_ok, 1);
    viewIndexMap.put(R.id.btn_not, 2);
  }


  public DialogRequestNotifyBinding(View root, DataBindingComponent bindingComponent) {
    // Size 3 covers the root at 0 and the two buttons at 1 and 2.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIndexMap));
  }

  private DialogRequestNotifyBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // btn_not (index 2) is passed before btn_ok (index 1).
    super(bindingComponent, (View) root, (TextView) bindings[2], (TextView) bindings[1]);
    ((FrameLayout) bindings[0]).setTag(null);
    root.setTag(TagKeys.dataBinding, this);
    // Runs after the field initializer, so dirtyFlags moves from -1 to 1 and hasPendingBindings
    // reports true until the first executeBindings.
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


  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    // Returns false for any change, so no field change marks this binding dirty.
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
