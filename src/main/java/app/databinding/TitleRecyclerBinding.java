/*
 * Binds a LinearLayout holding a title text and a RecyclerView, passed to the superclass list
 * first. With no variables and no watched fields, invalidateAll sets dirtyFlags to 1 and
 * executeBindings clears it, and no view is updated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mumu.videochat.R;

public final class TitleRecyclerBinding extends TitleRecyclerBase {

  public static final SparseIntArray viewIds;
  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.tv_title, 1);
    viewIds.put(R.id.rv, 2);
  }

  public long dirtyFlags = -1L;

  public TitleRecyclerBinding(@NonNull View source, @NonNull DataBindingComponent bindingComponent) {
    // Three slots: 0 is the root, 1 the tv_title text and 2 the rv list, taken from viewIds.
    this(source, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, source, 3, null, viewIds));
  }

  private TitleRecyclerBinding(View source, DataBindingComponent bindingComponent, Object[] bindings) {
    // The list in slot 2 is passed before the title in slot 1; each cast throws if the layout
    // holds another view type at that id.
    super(bindingComponent, source,
        ((RecyclerView) bindings[2]),
        ((TextView) bindings[1]));
    ((LinearLayout) bindings[0]).setTag(null);
    source.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // A rebind is left pending, so the binding reports pending work until the first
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
      // Every variable id is reported as handled, yet nothing is stored.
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
