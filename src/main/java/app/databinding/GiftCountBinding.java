/*
 * Binds the gift count layout, which has no bound variables. The constructor maps three views,
 * passes the gift image and the count text to BaseGiftCountBinding and marks the binding dirty;
 * executeBindings only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindingtags.TagKeys;

import com.mumu.videochat.R;

public final class GiftCountBinding extends BaseGiftCountBinding {
  /**
   * This map gives ids for slots 1 and 2. Slot 0 has no entry but is cast to LinearLayout, so
   * mapBindings must fill it without this map.
   */
  public static final SparseIntArray viewIndexMap = new SparseIntArray();

  public long dirtyFlags = -1;

  static {
    viewIndexMap.put(R.id.iv_gift, 1);
    viewIndexMap.put(R.id.tv_count, 2);
  }


  public GiftCountBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIndexMap));
  }

  private GiftCountBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, (View) root, (ImageView) bindings[1], (TextView) bindings[2]);
    ((LinearLayout) bindings[0]).setTag(null);
    // Stores this binding on the root under TagKeys.dataBinding, so the root view carries a
    // reference to it.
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
        // This is the only bit the class uses; hasPendingBindings stays true until executeBindings
        // resets the flags to 0.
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
