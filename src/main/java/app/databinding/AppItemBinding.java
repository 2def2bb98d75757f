/*
 * Binds the app item layout, which has no bound variables. The constructor maps four views, passes
 * three of them to AvatarItemBaseBinding and marks the binding dirty, and executeBindings only
 * clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindingtags.TagKeys;

import com.lorvavan.chat.ui.widgets.drawable.RoundedImageView;
import com.mumu.videochat.R;

public final class AppItemBinding extends AvatarItemBaseBinding {
  /**
   * This map gives ids for slots 1 to 3. Slot 0 has no entry but is cast to ConstraintLayout, so
   * mapBindings must fill it without this map. Slot 1 is mapped but is not passed to the base
   * constructor.
   */
  public static final SparseIntArray viewIndexMap = new SparseIntArray();

  public long dirtyFlags = -1;

  static {
    viewIndexMap.put(R.id.flag_selected, 1);
    viewIndexMap.put(R.id.app_icon, 2);
    viewIndexMap.put(R.id.app_name, 3);
  }


  public AppItemBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIndexMap));
  }

  private AppItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super((View) root, (TextView) bindings[3], (ConstraintLayout) bindings[0], (RoundedImageView) bindings[2], bindingComponent);
    this.rootLayout.setTag(null);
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
        // This class uses a single bit for a full refresh; hasPendingBindings stays true until
        // executeBindings clears it.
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
    // Returns true for every id and ignores the value.
    return true;
  }
}
