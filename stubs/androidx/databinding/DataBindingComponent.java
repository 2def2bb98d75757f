// Stand-in for androidx.databinding.DataBindingComponent, the interface data binding generates for the
// app. The app has no instance binding adapters, so it declares no getters.
package androidx.databinding;

public interface DataBindingComponent extends e_2 {
}
