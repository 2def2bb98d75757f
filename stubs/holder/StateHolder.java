package holder;

import android.os.Bundle;

/** Stands in for an AndroidX component holding saved state under the name StateHolder; delegate writes it. */
public class StateHolder {

    public interface Delegate {
        void save(Bundle outState);
    }

    public final Delegate delegate;

    public StateHolder(Delegate delegate) {
        this.delegate = delegate;
    }
}
