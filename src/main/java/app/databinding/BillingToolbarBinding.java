/*
 * Abstract binding that holds two nested bindings, one for a billing progress header and one for a
 * toolbar.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BillingToolbarBinding extends ViewDataBinding {
    public final BaseTitleBinding billingProgressBinding;
    public final HeaderBinding toolbarBinding;
  public BillingToolbarBinding(Object _bindingComponent, View _root, BaseTitleBinding billingProgressBinding, HeaderBinding toolbarBinding) {
    // The 2 passed here matches the two nested bindings this class holds.
    super(_root, 2, _bindingComponent);
    this.billingProgressBinding = billingProgressBinding;
    this.toolbarBinding = toolbarBinding;
  }
}
