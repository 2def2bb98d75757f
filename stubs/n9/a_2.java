package n9;

import android.os.Bundle;

/**
 * Stands in for Firebase's AnalyticsConnector under its shortened name: a logs an event by origin,
 * name and parameters.
 */
public interface a_2 {

    void a(String origin, String name, Bundle params);
}
