package t3;

import android.util.Log;

import com.lorvavan.chat.App;

/**
 * Lambda group of error consumers; the kind picks the call site.
 * 10: the match-call connecting screen failed (LiveActivity, with its launch bundle): the call
 * screen closes.
 * 11: registering a WebRTC log collection failed (LogCollectionRequest): the in-progress mark is
 * cleared so a later pass retries the path.
 */
public final class ErrorConsumerFactory implements aj.f_2<Throwable> {
    public final int kind;
    public final Object owner;
    public final Object arg;

    public ErrorConsumerFactory(int kind, Object owner, Object arg) {
        this.kind = kind;
        this.owner = owner;
        this.arg = arg;
    }

    @Override
    public void accept(Throwable error) throws Exception {
        switch (kind) {
            case 10: {
                android.app.Activity activity = (android.app.Activity) owner;
                if (!activity.isFinishing()) {
                    activity.finish();
                }
                break;
            }
            case 11:
                Log.getStackTraceString(error);
                App.instance.getSharedPreferences("LiveLoggerUploading", 0).edit().remove((String) arg).commit();
                break;
            default:
                break;
        }
    }
}
