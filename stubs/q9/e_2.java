// Stand-in for firebase-components' ComponentRegistrarProcessor under its shortened name: a =
// processRegistrar.
package q9;

import com.google.firebase.components.ComponentRegistrar;

import java.util.List;

public interface e_2 {

    List<a_2<?>> a(ComponentRegistrar registrar);
}
