/*
 * Returns a registrar's components in a new list, in the same order. Each component with a name is
 * rebuilt with the same fields except its factory, which becomes a TracedComponent, so creating it
 * runs inside a trace section named after it. Components with a null name pass through unchanged.
 */
package app.tracing;

import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.List;

import q9.a_2;
import q9.e_2;

public final class TracingRegistrar implements e_2 {

    @Override
    public final List<a_2<?>> a(ComponentRegistrar registrar) {
        List<a_2<?>> wrappers = new ArrayList<>();
        for (a_2<?> component : registrar.getComponents()) {
            String componentName = component.a;
            if (componentName != null) {
                // Same component, but its factory is wrapped for tracing.
                TracedComponent tracedComponent = new TracedComponent(componentName, component);
                component =
                        new a_2<>(
                                componentName,
                                component.b,
                                component.c,
                                component.d,
                                component.e,
                                tracedComponent,
                                component.g);
            }
            wrappers.add(component);
        }
        return wrappers;
    }
}
