package emitter;

import io.reactivex.CompletableEmitter;
import io.reactivex.functions.Consumer;

/**
 * Error consumer that ends the emitter it holds with an error. Kind 23 (the user lookup of a
 * call): whatever the lookup failed with, the emitter gets IllegalArgumentException
 * "callUser user null", as DispatchCallback kind 23 does.
 */
public final class EmitterErrorConsumer implements Consumer<Throwable> {

    public final CompletableEmitter emitter;
    public final int kind;

    public EmitterErrorConsumer(CompletableEmitter emitter, int kind) {
        this.emitter = emitter;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable throwable) {
        emitter.onError(new IllegalArgumentException("callUser user null"));
    }
}
