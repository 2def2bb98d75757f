/*
 * Observer that asks SessionManager to fetch main info again, with a null argument, for each
 * message event. Error, subscribe and completion signals are ignored.
 */
package com.lorvavan.chat.module.home;

import events.MessageEvent;
import io.reactivex.disposables.Disposable;
import rxfunctions.ConsumerAction;
import rxobservers.CompletionObserver;
import session.SessionManager;

public final class RefreshObserver implements ConsumerAction, CompletionObserver {
    public RefreshObserver() {
    }

    @Override
    public void accept(Object event) throws Exception {
        // The value must be a MessageEvent, otherwise this cast throws ClassCastException. Its
        // contents are not used.
        MessageEvent ev = (MessageEvent) event;
        SessionManager.getInstance().fetchMainInfo(null);
    }

    @Override
    public void onError(Throwable ignorable) {
    }

    @Override
    public void onSubscribe(Disposable ignorable) {
    }

    @Override
    public void onComplete() {
    }
}
