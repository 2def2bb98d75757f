/*
 * Binds a user profile row under a ConstraintLayout: an icon, a gender badge background, age, name
 * and country texts. Construction maps seven slots by id and passes five of them to the superclass
 * in a fixed order. There are no variables or watched fields, so invalidateAll sets dirtyFlags to
 * 1 and executeBindings clears it to 0 without updating any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvavan.chat.ui.widgets.drawable.RoundedImageView;

import com.mumu.videochat.R;

public final class UserProfileItemBinding extends UserProfileBase {

  public static final SparseIntArray viewIds;
  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.icon, 1);
    viewIds.put(com.mumu.videochat.R.id.cl_gender, 2);
    viewIds.put(com.mumu.videochat.R.id.gender_bg, 3);
    viewIds.put(com.mumu.videochat.R.id.tv_age, 4);
    viewIds.put(com.mumu.videochat.R.id.name, 5);
    viewIds.put(com.mumu.videochat.R.id.country, 6);
  }

  public long dirtyFlags = -1L;

  public UserProfileItemBinding(@NonNull View source, @NonNull DataBindingComponent bindingComponent) {
    // Seven slots: 0 is the root, and 1 to 6 are icon, cl_gender, gender_bg, tv_age, name and
    // country, taken from viewIds.
    this(source, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, source, 7, null, viewIds));
  }

  private UserProfileItemBinding(View source, DataBindingComponent bindingComponent, Object[] bindings) {
    // Order given to the superclass: country (6), gender_bg (3), icon (1), name (5) and age (4);
    // the three texts share the TextView type, so mixing up their slots would compile and show the
    // wrong data.
    super(bindingComponent, source,
        ((TextView) bindings[6]),
        ((View) bindings[3]),
        ((RoundedImageView) bindings[1]),
        ((TextView) bindings[5]),
        ((TextView) bindings[4]));
    // the gender layout is only checked for its type, it is not kept
    ConstraintLayout genderLayout = (ConstraintLayout) bindings[2];
    ((ConstraintLayout) bindings[0]).setTag(null);
    source.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // A rebind is left pending, so hasPendingBindings is true until the first executeBindings.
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
      // Every variable id is reported as handled, while nothing is stored.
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
