package handler;

import android.util.Log;

/** The error consumer of a request whose failure is only logged; subclasses handle it. */
public class ErrorHandler implements aj.f_2<Throwable> {

    @Override
    public void accept(Throwable e) throws Exception {
        Log.w("ErrorHandler", String.valueOf(e), e);
    }
}
