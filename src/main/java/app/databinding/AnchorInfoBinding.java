/*
 * Binds the anchor info screen: the constructor maps the layout's views into a ten-slot array,
 * passes them to BaseAnchorInfoBinding and marks everything dirty. The anchor name is the only
 * bound value. setAnchorName stores it and sets a dirty bit, and executeBindings later copies it
 * into anchorNameText. This class reads and changes dirtyFlags only under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindingadapters.TextBindingAdapter;
import bindingtags.TagKeys;

import com.lorvavan.chat.ui.widgets.drawable.RoundedImageView;
import com.mumu.videochat.R;

public final class AnchorInfoBinding extends BaseAnchorInfoBinding {
  /**
   * Slots 0 and 1 have no entry here, yet the constructor casts and uses them, so mapBindings must
   * fill them without this map.
   */
  public static final SparseIntArray viewIndexMap = new SparseIntArray();

  /**
   * Bit 0x1 marks a new anchor name and 0x2 a full refresh; -1 sets every bit.
   */
  public long dirtyFlags = -1;

  static {
    viewIndexMap.put(R.id.back, 2);
    viewIndexMap.put(R.id.user_info_layout, 3);
    viewIndexMap.put(R.id.user_icon, 4);
    viewIndexMap.put(R.id.ll_anchor_online, 5);
    viewIndexMap.put(R.id.iv_anchor_online, 6);
    viewIndexMap.put(R.id.tv_anchor_online, 7);
    viewIndexMap.put(R.id.report, 8);
    viewIndexMap.put(R.id.tv_coins, 9);
  }


  public AnchorInfoBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIndexMap));
  }

  private AnchorInfoBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, (View) root, (ImageView) bindings[2], (TextView) bindings[1], (ImageView) bindings[6], (LinearLayout) bindings[5], (ImageView) bindings[8], (TextView) bindings[7], (TextView) bindings[9], (RoundedImageView) bindings[4], (LinearLayout) bindings[3]);
    this.anchorNameText.setTag(null);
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
        dirtyFlags = 2;
    }
    requestRebind();
  }


  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The snapshot and the reset happen in one locked step, so a setter running during the pass
      // sets fresh bits and triggers another pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String anchorName = this.anchorName;
    // Example: after invalidateAll the flags are 2, and 2 & 3 = 2, so the name is written. With no
    // change since the last pass the flags are 0, and the view is left as it is.
    if((dirtyFlags & 0x3L) != 0) {
      TextBindingAdapter.setText(this.anchorNameText, anchorName);
    }
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    switch(variableId) {
      // Any other id returns false, and a non-String value throws ClassCastException.
      case 64: {
        setAnchorName((String) variable);
        return true;
      }
    }
    return false;
  }


  @Override
  public final void setAnchorName(String anchorName) {
    this.anchorName = anchorName;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(64);
    super.requestRebind();
  }

}
