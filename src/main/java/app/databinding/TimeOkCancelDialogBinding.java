/*
 * Binds a dialog layout with a title, a time text and two frames with ids tv_ok and tv_cancel, all
 * under a FrameLayout root. Views are mapped into five slots and passed to the superclass in a
 * fixed order; there are no variables or watched fields. invalidateAll sets dirtyFlags to 1 and
 * executeBindings clears it without updating views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mumu.videochat.R;

public final class TimeOkCancelDialogBinding extends FrameLayoutsBinding {

  public static final SparseIntArray viewIds;
  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.tv_title, 1);
    viewIds.put(R.id.tv_time, 2);
    viewIds.put(R.id.tv_ok, 3);
    viewIds.put(R.id.tv_cancel, 4);
  }

  public long dirtyFlags = -1L;

  public TimeOkCancelDialogBinding(@NonNull View source, @NonNull DataBindingComponent bindingComponent) {
    // Five slots: 0 is the root, and 1 to 4 are tv_title, tv_time, tv_ok and tv_cancel, taken from
    // viewIds.
    this(source, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, source, 5, null, viewIds));
  }

  private TimeOkCancelDialogBinding(View source, DataBindingComponent bindingComponent, Object[] bindings) {
    // The superclass receives slots in the order 0, 4, 3, 2, 1. The ok and cancel views are cast
    // to FrameLayout despite their tv_ prefix, so the layout has to hold frames there or the casts
    // throw.
    super(bindingComponent, source,
        ((FrameLayout) bindings[0]),
        ((FrameLayout) bindings[4]),
        ((FrameLayout) bindings[3]),
        ((TextView) bindings[2]),
        ((TextView) bindings[1]));
    firstFrame.setTag(null);
    source.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Construction leaves a rebind requested, so hasPendingBindings is true until the first
    // executeBindings.
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
      // Every variable id is reported as handled, though nothing is stored.
      return true;
  }

  @Override
  public final boolean c0(
      int localFieldId, int index, Object variable
  ) {
    switch (localFieldId) {
      default: return false;
    }
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0L;
    }
  }

}
