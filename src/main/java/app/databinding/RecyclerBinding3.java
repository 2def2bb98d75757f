/*
 * Binds a layout whose only bound view is a RecyclerView. mapBindings fills a one-slot array with
 * no id map, slot 0 is cast to RecyclerView and passed to RecyclerBaseBinding, and the binding is
 * marked dirty. No variables are bound, so executeBindings only clears the flags.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import bindingtags.TagKeys;

public final class RecyclerBinding3 extends RecyclerBaseBinding {
  public long dirtyFlags = -1;

  public RecyclerBinding3(View root, DataBindingComponent bindingComponent) {
    // The view in slot 0 must be a RecyclerView, or the cast throws ClassCastException while the
    // binding is built.
    super(bindingComponent, (View) root, (RecyclerView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]
);
    this.list.setTag(null);
    root.setTag(TagKeys.dataBinding, this);
    invalidateAll();
  }


  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if(dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }


  @Override
  public final void invalidateAll() {
    synchronized (this) {
        dirtyFlags = 1;
    }
    requestRebind();
  }


  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
