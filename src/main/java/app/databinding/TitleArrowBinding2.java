package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import bindingres.BindingIds;
import com.mumu.videochat.R;

public final class TitleArrowBinding2 extends AboutUsItemBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(com.mumu.videochat.R.id.arrow, 2);
  }

  public TitleArrowBinding2(View root, DataBindingComponent bindingComponent) {
    // Three slots: 0 for the root linear layout, 1 for the title and 2 for the arrow.
    this(root, bindingComponent, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private TitleArrowBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (TextView) bindings[1]);
    // the arrow is only type-checked; the base class keeps no field for it
    ImageView arrow = (ImageView) bindings[2];
    ((LinearLayout) bindings[0]).setTag(null);
    // Stored under the data binding tag so the binding can be looked up from the root view.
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
