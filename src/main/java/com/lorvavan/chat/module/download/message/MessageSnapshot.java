package com.lorvavan.chat.module.download.message;

/**
 * A download's state at one moment, sent to the receiver; id names the download.
 */
public abstract class MessageSnapshot {

    public final int id;

    protected MessageSnapshot(int id) {
        this.id = id;
    }
}
