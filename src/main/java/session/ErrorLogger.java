/*
 * Logs the full stack trace of the throwable it receives, at error level.
 */
package session;

import android.util.Log;

public final class ErrorLogger implements aj.f_2 {

    @Override
    public final void accept(Object o) throws Exception {
        Log.e("ErrorLogger", Log.getStackTraceString((Throwable) o));
    }
}
