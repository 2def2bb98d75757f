/*
 * Success callback for a block request. It passes the blocked user's jid to every listener
 * registered with BlockListManager, in list order.
 */
package com.lorvavan.chat.module.dialog;

import blocklist.BlockListManager;
import functions.ActionCallback;

import java.util.ArrayList;

public final class BlockUserAction implements ActionCallback {

    public final String userJid;

    public BlockUserAction(String userJid) {
        this.userJid = userJid;
    }

    @Override
    public final void run() throws Exception {
        ArrayList<BlockListManager.Listener> listeners = BlockListManager.getInstance().listeners;
        for (BlockListManager.Listener listener : listeners) {
            listener.onUserBlocked(userJid);
        }
    }
}
