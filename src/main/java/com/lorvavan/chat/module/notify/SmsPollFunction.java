package com.lorvavan.chat.module.notify;

import com.lorvavan.chat.module.api.ApiProvider;

import app.chat.ChatMessageFragment;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * The app's own polling steps (a lambda group), picked by number: each tick becomes a request.
 */
public final class SmsPollFunction implements Function<Object, ObservableSource<Object>> {

    public final Object target;
    public final int kind;

    public SmsPollFunction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public ObservableSource<Object> apply(Object tick) {
        switch (kind) {
            case 0:
                // Each tick syncs the SMS state of the chat's target.
                return (ObservableSource) ApiProvider.requestSMSSync(((ChatMessageFragment) target).targetJid);
            default:
                throw new IllegalArgumentException("unknown function " + kind);
        }
    }
}
