// Stand-in for the app's generated androidx.databinding.DataBindingComponent under its shortened name;
// DataBindingComponent extends it so that either type can be handed to the bindings.
package androidx.databinding;

public interface e_2 {
}
