package com.lorvavan.chat.module.live.present;

import functions.ConsumerAction;

/** The call screen's consumer of the peer's chat thread (LiveVideoChatFragment.loadProfile): ChatThreadConsumer's work. */
public final class ProfileLoadedConsumer implements ConsumerAction {
    public final ChatThreadConsumer consumer;

    public ProfileLoadedConsumer(VideoChatPresenter videoChatPresenter) {
        this.consumer = new ChatThreadConsumer(videoChatPresenter);
    }

    @Override
    public final void accept(Object obj) throws Exception {
        consumer.accept(obj);
    }
}
