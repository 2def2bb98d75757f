/*
 * Runs once the chat thread arrives. It attaches the thread to the presenter's sender, registers
 * the presenter as a listener on the app registry and makes that sender the app's current chat
 * target.
 */
package com.lorvavan.chat.module.live.present;

import functions.ConsumerAction;

import app.chat.message.AppContext;

import threadutil.ThreadHelper;

public final class ChatThreadConsumer implements ConsumerAction {
    public final VideoChatPresenter presenter;

    public ChatThreadConsumer(VideoChatPresenter videoChatPresenter) {
        this.presenter = videoChatPresenter;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        co.weldania.core.dao.Thread thread = (co.weldania.core.dao.Thread) obj;
        VideoChatPresenter presenter = this.presenter;
        ThreadHelper.attach(thread, presenter.sender);
        AppContext.getInstance().getRegistry().listeners.add(presenter);
        AppContext.getInstance().chatTarget = presenter.sender;
    }
}
