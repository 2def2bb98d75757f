/*
 * Binds a ConstraintLayout with a title text and an ok Button, passed to the superclass button
 * first. There are no variables or watched fields, so invalidateAll sets dirtyFlags to 1 and
 * executeBindings clears it to 0 without changing any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mumu.videochat.R;

public final class TitleOkBinding2 extends ButtonTextBinding {

  public static final SparseIntArray viewIds;
  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.title, 1);
    viewIds.put(com.mumu.videochat.R.id.btn_ok, 2);
  }

  public long dirtyFlags = -1L;

  public TitleOkBinding2(@NonNull View source, @NonNull DataBindingComponent bindingComponent) {
    // Three slots: 0 is the root, 1 the title and 2 the btn_ok view, taken from viewIds.
    this(source, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, source, 3, null, viewIds));
  }

  private TitleOkBinding2(View source, DataBindingComponent bindingComponent, Object[] bindings) {
    // Slots go to the superclass in reverse order, the Button from slot 2 before the TextView from
    // slot 1; the casts throw if the layout holds other types.
    super(bindingComponent, source,
        ((Button) bindings[2]),
        ((TextView) bindings[1]));
    ((ConstraintLayout) bindings[0]).setTag(null);
    source.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // A rebind is left pending, so hasPendingBindings is true until executeBindings first runs.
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
      // Every variable id is reported as handled, but none is stored.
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
