package com.google.firebase.messaging;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import textfilter.TextFilter;

/** The nickname check of the complete-profile page: emits true when the nickname has a sensitive word. */
public final class o_2 implements ObservableOnSubscribe<Boolean> {

    public final String nickname;

    public o_2(String nickname) {
        this.nickname = nickname;
    }

    @Override
    public void subscribe(ObservableEmitter<Boolean> emitter) {
        emitter.onNext(TextFilter.check(nickname, null).types.length > 0);
        emitter.onComplete();
    }
}
