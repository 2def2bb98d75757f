package xl;

import android.os.Bundle;

/**
 * Stands in for Firebase Crashlytics' analytics event logger under its shortened name: l logs an
 * app-exception event with the given parameters.
 */
public interface c_2 {

    void l(Bundle params);
}
