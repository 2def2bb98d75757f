package app.tracing;

import android.os.Trace;

import q9.a_2;
import q9.d_2;
import q9.u_2;

/** Runs the wrapped component's factory inside a trace section named after the component. */
public final class TracedComponent implements d_2 {

    /**
     * Trace sections are opened and closed on the thread that calls i, so both happen there.
     */
    public final String sectionName;
    public final a_2 delegate;

    public TracedComponent(String sectionName, a_2 delegate) {
        this.sectionName = sectionName;
        this.delegate = delegate;
    }

    @Override
    public final Object i(u_2 container) {
        try {
            Trace.beginSection(sectionName);
            return delegate.f.i(container);
        } finally {
            Trace.endSection();
        }
    }
}
