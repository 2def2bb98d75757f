/*
 * Binds a layout whose root view is itself a MineItemView, which goes to the superclass as
 * mineItemView. There are no variables or watched fields, so invalidateAll sets dirtyFlags to 1
 * and executeBindings only clears it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvavan.chat.ui.widgets.MineItemView;

public final class MineItemBinding extends MineItemBase {

  public long dirtyFlags = -1L;

  public MineItemBinding(@NonNull View source, @NonNull DataBindingComponent bindingComponent) {
    // Only one slot and no viewIds: slot 0, the root, is the only view mapped, and the cast throws
    // if the root is not a MineItemView.
    super(bindingComponent, source,
        ((MineItemView) ViewDataBinding.mapBindings(bindingComponent, source, 1, null, null)[0]));
    mineItemView.setTag(null);
    source.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Ends construction with a rebind requested, so hasPendingBindings is true until the first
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
      // Every variable id is reported as handled, but nothing is kept.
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
