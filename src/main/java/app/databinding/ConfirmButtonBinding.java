/*
 * Binds a layout whose root LinearLayout holds one confirm button of type BasicButtonLayout, which
 * goes to the superclass. With no variables and no watched fields, invalidateAll sets dirtyFlags
 * to 1 and executeBindings clears it to 0 without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvavan.chat.ui.widgets.animtebtn.BasicButtonLayout;
import com.mumu.videochat.R;

public final class ConfirmButtonBinding extends IncludedBinding {

  public static final SparseIntArray viewIds;
  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.confirm, 1);
  }

  public long dirtyFlags = -1L;

  public ConfirmButtonBinding(@NonNull View source, @NonNull DataBindingComponent bindingComponent) {
    // Two slots: 0 is the root and 1 is the view with id confirm, added by viewIds; the cast in
    // the private constructor throws if that view is not a BasicButtonLayout.
    this(source, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, source, 2, null, viewIds));
  }

  private ConfirmButtonBinding(View source, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, source,
        ((BasicButtonLayout) bindings[1]));
    ((LinearLayout) bindings[0]).setTag(null);
    source.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Construction ends with a rebind requested, so hasPendingBindings returns true until the
    // first executeBindings.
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
      // Every variable id is reported as handled, but nothing is stored, so setting a variable
      // changes no view.
      return true;
  }

  @Override
  public final boolean c0(
      int localFieldId, int index, Object variable
  ) {
    // No observable fields are watched, so every change report is answered with false.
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
