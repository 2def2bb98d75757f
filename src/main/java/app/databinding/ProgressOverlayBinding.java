package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import bindingres.BindingIds;
import com.mumu.videochat.R;

public final class ProgressOverlayBinding extends BaseProgressOverlayBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.shadow, 1);
    sViewsWithIds.put(R.id.tv_progress, 2);
  }

  public ProgressOverlayBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ProgressOverlayBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // The shadow is passed as a plain View (slot 1) and the progress text as a TextView (slot 2).
    // A view of a different type at those ids makes these casts throw ClassCastException.
    super(bindingComponent, root, (View) bindings[1], (TextView) bindings[2]);
    ((FrameLayout) bindings[0]).setTag(null);
    root.setTag(BindingIds.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
      return variableSet;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
