/*
 * Binds a list row whose root LinearLayout holds one country TextView, which goes to the
 * superclass. It has no variables and watches no fields, so invalidateAll sets dirtyFlags to 1 and
 * executeBindings clears it to 0 without changing any view.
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

import com.mumu.videochat.R;

public final class CountryItemBinding extends TextBinding {

  public static final SparseIntArray viewIds;
  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.tv_country, 1);
  }

  public long dirtyFlags = -1L;

  public CountryItemBinding(@NonNull View source, @NonNull DataBindingComponent bindingComponent) {
    // Two slots: 0 is the root and 1 is the tv_country view from viewIds; the private constructor
    // casts slot 1 to TextView and throws if the layout holds another type.
    this(source, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, source, 2, null, viewIds));
  }

  private CountryItemBinding(View source, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, source,
        ((TextView) bindings[1]));
    ((LinearLayout) bindings[0]).setTag(null);
    source.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // A rebind is requested during construction, so the binding reports pending work until the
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
      // Reports every variable id as handled but stores nothing, so no setter here can affect the
      // views.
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
