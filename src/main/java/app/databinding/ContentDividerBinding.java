package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import bindingres.BindingIds;
import com.mumu.videochat.R;

public final class ContentDividerBinding extends BaseContentDividerBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.horizontal_divide, 5);
    sViewsWithIds.put(R.id.cl_layout, 6);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.tv_content, 4);
    sViewsWithIds.put(R.id.vertical_divide, 7);
  }

  public ContentDividerBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private ContentDividerBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // Slot 0 is the root constraint layout, slots 1 and 2 are tagged views absent from
    // sViewsWithIds, and the ids fill slots 3 to 7. The base receives them in the order 5, 0, 1,
    // 4, 2, 3, 7.
    super(bindingComponent, root, (View) bindings[5], (ConstraintLayout) bindings[0], (TextView) bindings[1], (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[3], (View) bindings[7]);
    // cl_layout is only type-checked; the base class keeps no field for it
    ConstraintLayout layout = (ConstraintLayout) bindings[6];
    this.rootLayout.setTag(null);
    this.mboundView1.setTag(null);
    this.mboundView2.setTag(null);
    root.setTag(BindingIds.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean c0(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Any other id returns false and leaves the handler unchanged.
    if (48 == variableId) {
      setClickHandler((View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public final void setClickHandler(View.OnClickListener clickHandler) {
    this.mClickHandler = clickHandler;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(48);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    View.OnClickListener clickHandler = mClickHandler;
    // Trace: after construction the flags are 0x2, so both views get the current handler. A later
    // setClickHandler(h) leaves 0x1, and 0x1 & 0x3 is nonzero, so both views are rebound to h.
    // Passing null removes their listeners.
    if ((dirtyFlags & 0x3L) != 0) {
        this.mboundView1.setOnClickListener(clickHandler);
        this.mboundView2.setOnClickListener(clickHandler);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
