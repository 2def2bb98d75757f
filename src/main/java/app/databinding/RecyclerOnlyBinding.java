/*
 * Binds a layout whose root view is itself the RecyclerView, which goes to the superclass as
 * recyclerView. With no variables or watched fields, invalidateAll sets dirtyFlags to 1 and
 * executeBindings clears it to 0 without any view update.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerOnlyBinding extends RecyclerBinding4 {

  public long dirtyFlags = -1L;

  public RecyclerOnlyBinding(@NonNull View source, @NonNull DataBindingComponent bindingComponent) {
    super(bindingComponent, source,
        ((RecyclerView) ViewDataBinding.mapBindings(bindingComponent, source, 1, null, null)[0]));
    recyclerView.setTag(null);
    source.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Leaves a rebind requested, so pending work is reported until the first executeBindings.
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
      // Reports every variable id as handled without storing anything.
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
