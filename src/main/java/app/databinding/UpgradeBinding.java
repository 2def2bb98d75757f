/*
 * Binds the upgrade screen from two values, a title string and an installed flag, held in mTitle
 * and mSelected. setTitle and setSelected store a value, set a dirty bit and request a rebind.
 * executeBindings then writes the status text and, from the flag, the button's background,
 * clickability, label and label color. Bit 0x1 tracks the title, 0x2 the flag and 0x4 a full
 * refresh, and this class reads and resets dirtyFlags under the object's lock.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindingadapters.TextBindingAdapter;
import bindingadapters.ViewBindingAdapter2;
import bindingtags.TagKeys;
import androidx.appcompat.content.res.AppCompatResources;

import com.mumu.videochat.R;

public final class UpgradeBinding extends BaseProductItemBinding {
  /**
   * Slots 0 to 3 have no entry here, yet the constructor casts and uses them, so mapBindings must
   * fill them without this map.
   */
  public static final SparseIntArray viewIndexMap = new SparseIntArray();

  public long dirtyFlags = -1;

  static {
    viewIndexMap.put(R.id.header_bg, 4);
    viewIndexMap.put(R.id.arc, 5);
    viewIndexMap.put(R.id.header, 6);
    viewIndexMap.put(R.id.up_backimg, 7);
    viewIndexMap.put(R.id.up_title, 8);
    viewIndexMap.put(R.id.up_step1, 9);
    viewIndexMap.put(R.id.up_progress, 10);
    viewIndexMap.put(R.id.up_step2, 11);
    viewIndexMap.put(R.id.migrate_hint, 12);
    viewIndexMap.put(R.id.up_migrate, 13);
    viewIndexMap.put(R.id.up_migrate_text, 14);
    viewIndexMap.put(R.id.up_m_progress, 15);
  }


  public UpgradeBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, viewIndexMap));
  }

  private UpgradeBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, (View) root, (TextView) bindings[12], (ImageView) bindings[7], (TextView) bindings[1], (RelativeLayout) bindings[2], (TextView) bindings[3], (ProgressBar) bindings[15], (RelativeLayout) bindings[13], (TextView) bindings[14], (ProgressBar) bindings[10], (TextView) bindings[9], (TextView) bindings[11], (TextView) bindings[8]);
    ((ScrollView) bindings[0]).setTag(null);
    this.subscribeText.setTag(null);
    this.buyLayout.setTag(null);
    this.priceText.setTag(null);
    root.setTag(TagKeys.dataBinding, this);
    // Sets 0x4, so the first pass writes both the text and the button even if no setter is ever
    // called.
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
        dirtyFlags = 4;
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
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String statusText = this.mTitle;
    boolean installed = this.mSelected;
    int textColor = 0;
    String buttonText = null;
    Drawable buttonBackground = null;
    boolean clickable = false;
    // Example: setSelected(true) leaves the flags at 0x2. Since 0x2 & 0x6 is nonzero, the button
    // gets the upgrade_green text color, the installed label and background, and is not clickable.
    // Since 0x2 & 0x5 is 0, subscribeText keeps its text.
    if((dirtyFlags & 0x6L) != 0) {

            if((dirtyFlags & 0x6L) != 0) {
                // mark which branch of each installed-dependent expression was taken
                if(installed) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                } else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


        // All four button values come from the one flag. Installed picks upgrade_green, the
        // installed string and upgrade_btn_installed_bg; otherwise white, upgrade_now and
        // upgrade_btn_bg.
        textColor = ViewDataBinding.G(installed ? R.color.upgrade_green : R.color.white, priceText);
        buttonText = priceText.getResources().getString(installed ? R.string.installed : R.string.upgrade_now);
        buttonBackground = AppCompatResources.getDrawable(this.buyLayout.getContext(), installed ? R.drawable.upgrade_btn_installed_bg : R.drawable.upgrade_btn_bg);
        // The button accepts taps only while the flag is false.
        clickable = !(installed);
    }
    // 0x5 covers a new title and a full refresh.
    if((dirtyFlags & 0x5L) != 0) {
        TextBindingAdapter.setText(this.subscribeText, statusText);
    }
    if((dirtyFlags & 0x6L) != 0) {
        ViewBindingAdapter2.setBackground(this.buyLayout, buttonBackground);
        this.buyLayout.setClickable(clickable);
        TextBindingAdapter.setText(this.priceText, buttonText);
        this.priceText.setTextColor(textColor);
    }
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    switch(variableId) {
      case 41: {
        setTitle((String) variable);
        return true;
      }
      case 2: {
        // A null value throws NullPointerException when the Boolean is unboxed for setSelected,
        // and a value of the wrong type throws ClassCastException.
        setSelected((Boolean) variable);
        return true;
      }
    }
    return false;
  }


  @Override
  public final void setSelected(boolean selected) {
    this.mSelected = selected;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  @Override
  public final void setTitle(String title) {
    this.mTitle = title;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(41);
    super.requestRebind();
  }

}
