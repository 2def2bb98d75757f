package callables;

import com.lorvavan.chat.module.api.ApiProvider;

import java.util.concurrent.Callable;

import app.chat.ChatMessageFragment;
import io.reactivex.ObservableSource;

/**
 * The app's own deferred stream bodies (a lambda group), picked by number; each builds its stream
 * when subscribed.
 */
public final class DeferredTask implements Callable<ObservableSource<Object>> {

    public final Object target;
    public final int kind;

    public DeferredTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public ObservableSource<Object> call() {
        switch (kind) {
            case 11:
                // The chat's SMS sync for its target, requested once the screen is set up.
                return (ObservableSource) ApiProvider.requestSMSSync(((ChatMessageFragment) target).targetJid);
            default:
                throw new IllegalArgumentException("unknown task " + kind);
        }
    }
}
