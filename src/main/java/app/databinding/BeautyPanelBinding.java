/*
 * Binds a panel whose root LinearLayout contains one included layout, bound by a
 * SeekBarSettingsBinding, and one touch view. Construction maps the view tree into a three-slot
 * array, passes slots 1 and 2 to the superclass, links the include back to this binding and marks
 * everything dirty. Dirty state lives in dirtyFlags under this object's lock: invalidateAll sets
 * it to 2, c0 ORs in 1 when the include reports a change, and executeBindings clears it before
 * handing over to the include. Pending work is reported when this binding or the include has any.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mumu.videochat.R;

public final class BeautyPanelBinding extends BeautyPanelBase {

  public static final IncludedLayouts includeBinding;
  public static final SparseIntArray viewIds;
  static {
    // The array has three slots: 0 is the root, 1 is the binding of the beauty_layout include, and
    // 2 is the v_touch view that viewIds adds.
    includeBinding = new IncludedLayouts(3);
    includeBinding.a(0,
        new int[] {1},
        new int[] {R.layout.beauty_layout},
        new String[] {"beauty_layout"});
    viewIds = new SparseIntArray();
    viewIds.put(R.id.v_touch, 2);
  }

  public long dirtyFlags = -1L;

  public BeautyPanelBinding(@NonNull View source, @NonNull DataBindingComponent bindingComponent) {
    this(source, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, source, 3, includeBinding, viewIds));
  }

  private BeautyPanelBinding(View source, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, source,
        ((SeekBarSettingsBinding) bindings[1]),
        ((View) bindings[2]));
    // beautyLayout is what the super call stored from bindings[1]; the null check skips the link
    // if no binding was mapped there.
    ViewDataBinding include = this.beautyLayout;
    if (include != null) {
      include.j = this;
    }
    ((LinearLayout) bindings[0]).setTag(null);
    source.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
          return true;
        }
    }
    if (beautyLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 2L;
    }
    beautyLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
      return true;
  }

  @Override
  public final boolean c0(
      int localFieldId, int index, Object variable
  ) {
    boolean changed = false;
    // Only local field 0, the included binding, is watched; any other id is reported as no change.
    if (localFieldId != 0) {
      return false;
    }
    SeekBarSettingsBinding include = (SeekBarSettingsBinding) variable;
    // field id 0 stands for a change of all properties
    if (index == 0) {
      synchronized(this) {
        dirtyFlags |= 0b1L;
        changed = true;
      }
    }
    return changed;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // This binding updates no views of its own, so once its flags are cleared the rest of the
        // pass is left to the included binding through e().
        dirtyFlags = 0L;
    }
    beautyLayout.e();
  }

}
