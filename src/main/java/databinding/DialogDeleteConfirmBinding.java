package databinding;

import app.databinding.ClickableBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindingtags.TagKeys;

import com.mumu.videochat.R;

/**
 * Binds one click listener to both side texts. Flag bit 0x1 means onClick changed and 0x2 means a
 * full invalidate.
 */
public final class DialogDeleteConfirmBinding extends ClickableBinding {
  public static final SparseIntArray viewIndexMap = new SparseIntArray();

  /**
   * Starts with all bits set, so the binding counts as pending. invalidateAll in the constructor
   * then narrows it to bit 0x2.
   */
  public long dirtyFlags = -1;

  static {
    viewIndexMap.put(R.id.tv_no, 3);
    viewIndexMap.put(R.id.horizontal_divide, 4);
    viewIndexMap.put(R.id.cl_layout, 5);
    viewIndexMap.put(R.id.vertical_divide, 6);
  }

  public DialogDeleteConfirmBinding(View root, DataBindingComponent bindingComponent) {
    // Size 7 covers indices 0 to 6. Slots 1 and 2 have no id entry; their tags are cleared below.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIndexMap));
  }

  private DialogDeleteConfirmBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, (View) root, (View) bindings[4]
, (ConstraintLayout) bindings[0]
, (TextView) bindings[2]
, (TextView) bindings[3]
, (TextView) bindings[1]
, (View) bindings[6]);
    this.tvCount.setTag(null);
    this.tvTitle.setTag(null);
    this.tvSubtitle.setTag(null);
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
    // The copy is taken and the field cleared under the lock. A setter call during binding then
    // sets a fresh bit and schedules another pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }

    View.OnClickListener clickListener = this.clickListener;
    // 0x3 matches either the onClick bit or the invalidate bit. A null listener is passed on as
    // is.
    if((dirtyFlags & 0x3L) != 0) {
      this.tvTitle.setOnClickListener(clickListener);
      this.tvSubtitle.setOnClickListener(clickListener);
    }
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    switch(variableId) {
      // Must equal the id passed to notifyPropertyChanged in setOnClick.
      case 48: {
        setOnClick((View.OnClickListener) variable);
        return true;
      }
    }
    return false;
  }


  @Override
  public final void setOnClick(View.OnClickListener clickListener) {
    this.clickListener = clickListener;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(48);
    super.requestRebind();
  }

}
