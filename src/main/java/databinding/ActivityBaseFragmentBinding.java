package databinding;

import app.databinding.BaseReportDialogBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindingtags.TagKeys;

import com.mumu.videochat.R;

/**
 * Report dialog binding with no variables. The content view at index 1 is mapped but not passed to
 * the superclass.
 */
public final class ActivityBaseFragmentBinding extends BaseReportDialogBinding {
  public static final SparseIntArray viewIndexMap = new SparseIntArray();

  public long dirtyFlags = -1;

  static {
    // This id comes from a different R class than the other two. Index values must still stay
    // unique.
    viewIndexMap.put(R.id.content, 1);
    viewIndexMap.put(com.mumu.videochat.R.id.iv_close, 2);
    viewIndexMap.put(com.mumu.videochat.R.id.iv_report, 3);
  }


  public ActivityBaseFragmentBinding(View root, DataBindingComponent bindingComponent) {
    // Size 4 covers indices 0 to 3.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIndexMap));
  }

  private ActivityBaseFragmentBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, (View) root, (ImageView) bindings[2], (ImageView) bindings[3]);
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
