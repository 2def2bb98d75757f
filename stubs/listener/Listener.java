package listener;

import android.os.Bundle;

/** Stands in for AndroidX's saved-state provider under the name Listener: saveState fills the bundle to keep. */
public interface Listener {

    void saveState(Bundle outState);
}
