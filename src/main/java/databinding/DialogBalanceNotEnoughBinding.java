package databinding;

import app.databinding.ButtonBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindingtags.TagKeys;

import com.mumu.videochat.R;

/**
 * Binds the coins dialog layout. It has no variables, so a rebind only clears the dirty flag.
 */
public final class DialogBalanceNotEnoughBinding extends ButtonBinding {
  public static final SparseIntArray viewIndexMap = new SparseIntArray();

  public long dirtyFlags = -1;

  static {
    // The value is the slot in the mapBindings array. Slot 0 holds the root FrameLayout, so ids
    // start at 1.
    viewIndexMap.put(R.id.tv_title, 1);
    viewIndexMap.put(R.id.tv_content, 2);
    viewIndexMap.put(R.id.get_coins, 3);
    viewIndexMap.put(R.id.iv_close, 4);
  }


  public DialogBalanceNotEnoughBinding(View root, DataBindingComponent bindingComponent) {
    // The array size 5 must be larger than the highest index in viewIndexMap, which is 4.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIndexMap));
  }

  private DialogBalanceNotEnoughBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // The root comes first and the binding component last. Index 3 is the button and 4 is the
    // close icon.
    super((View) root, (Button) bindings[3], (ImageView) bindings[4], (TextView) bindings[2], (TextView) bindings[1], bindingComponent);
    ((FrameLayout) bindings[0]).setTag(null);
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
