/*
 * Binds a permission item to a frame holding an icon and a label. Variable 50 sets the item and
 * variable 48 sets the click listener; each sets a dirty bit and calls e0. The d pass reads and
 * clears the bits under the lock. It then picks the icon and text color according to whether the
 * item is granted, and writes only the parts whose bits are set.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import bindinglib.BindingIds;
import com.lorvavan.chat.support.mvvm.bindingadapter.ImageBindingAdapter;

import app.permission.PermissionItem;

public final class ItemBadgeBinding extends FrameBinding2 {
  public final TextView labelView;
  public final ImageView iconView;

  /**
   * Bit 0x1 marks the item as changed, 0x2 the click listener, and 0x4 a full refresh set by O. d
   * adds bits 0x8 to 0x40 itself to record which branch it took. The initial -1 is replaced during
   * the constructor's O call.
   */
  public long mDirtyFlags = -1;

  public ItemBadgeBinding(View view, androidx.databinding.e_2 bindingComponent) {
    this(view, bindingComponent, ViewDataBinding.b0(bindingComponent, view, 3, null, null));
  }

  // bindings holds the views mapped from the layout: root, icon, label
  private ItemBadgeBinding(View view, androidx.databinding.e_2 bindingComponent, Object[] bindings) {
    super(bindingComponent, view, (FrameLayout) bindings[0]);
    this.rootLayout.setTag(null);
    this.iconView = (ImageView) bindings[1];
    this.iconView.setTag(null);
    this.labelView = (TextView) bindings[2];
    this.labelView.setTag(null);
    view.setTag(BindingIds.dataBinding, this);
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
        mDirtyFlags = 4;
    }
    e0();
  }

  @Override
  public boolean f0(int variableId, Object variable) {
      // Unknown ids return false, so the caller can tell the variable was not taken. The item is
      // stored directly, while the listener goes through setClickHandler.
      boolean variableSet = true;
    if (50 == variableId) {
      this.viewModel = (PermissionItem) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(50);
      e0();
    }
    else if (48 == variableId) {
      setClickHandler((View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setClickHandler(View.OnClickListener ClickHandler) {
    this.clickListener = ClickHandler;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(48);
    super.e0();
  }

  @Override
  public boolean c0(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public void d() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PermissionItem viewModel = this.viewModel;
    View.OnClickListener clickHandler = this.clickListener;
    // The 0x5 mask matches the item bit or the full-refresh bit, so a refresh rereads the item
    // even if it was never set.
    long viewModelDirty = dirtyFlags & 0x5L;
    int viewModelTitleRes;
    boolean viewModelGranted;
    if (viewModelDirty != 0) {
      if (viewModel != null) {
        viewModelTitleRes = viewModel.titleRes;
        viewModelGranted = viewModel.granted;
      } else {
        viewModelTitleRes = 0;
        viewModelGranted = false;
      }
      if (viewModelDirty != 0) {
        // mark which icon and color branch is read below
        if (viewModelGranted) {
          // A granted item adds 0x10 (icon) and 0x40 (color); an ungranted one adds 0x8 and 0x20.
          // This way only one branch's values are read below.
          dirtyFlags = dirtyFlags | 0x10L | 0x40L;
        } else {
          dirtyFlags = dirtyFlags | 0x8L | 0x20L;
        }
      }
    } else {
      viewModelTitleRes = 0;
      viewModelGranted = false;
    }
    long clickDirty = dirtyFlags & 0x6L;
    // Example: after a granted item is set, the flags are 0x1 and become 0x51 here. textColor is
    // then grantedColor, clickDirty is 0, and the listener is left as it was.
    int textColor = (dirtyFlags & 0x40L) != 0 && viewModel != null ? viewModel.grantedColor : 0;
    int requestColor = (dirtyFlags & 0x20L) != 0 && viewModel != null ? viewModel.requestColor : 0;
    // The granted icon is a fixed constant, not a field of the item.
    int grantedIconRes = (dirtyFlags & 0x10L) != 0 && viewModel != null ? 2131232446 : 0;
    int requestIconRes = (dirtyFlags & 0x8L) != 0 && viewModel != null ? viewModel.requestIconRes : 0;
    long bindDirty = dirtyFlags & 0x5L;
    int iconRes;
    if (bindDirty != 0) {
      iconRes = viewModelGranted ? grantedIconRes : requestIconRes;
      if (!viewModelGranted) {
        textColor = requestColor;
      }
    } else {
      iconRes = 0;
      textColor = 0;
    }
    // Bit 0x2 or 0x4 triggers this, so a full refresh reapplies the listener, even when it is
    // null.
    if (clickDirty != 0) {
      this.rootLayout.setOnClickListener(clickHandler);
    }
    if (bindDirty != 0) {
      ImageBindingAdapter.setImageViewResource(this.iconView, iconRes);
      this.labelView.setText(viewModelTitleRes);
      this.labelView.setTextColor(textColor);
    }
  }
}
