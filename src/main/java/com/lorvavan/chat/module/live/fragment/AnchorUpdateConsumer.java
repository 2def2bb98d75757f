/*
 * Puts a refreshed AnchorItem into the CloudAnchorsDialog list in place of the entry with the same
 * jid, and redraws only that row.
 */
package com.lorvavan.chat.module.live.fragment;

import android.text.TextUtils;

import chat.anchor.AnchorItem;

import functions.ConsumerAction;

import java.util.List;

public final class AnchorUpdateConsumer implements ConsumerAction {

    public final CloudAnchorsDialog dialog;

    public AnchorUpdateConsumer(CloudAnchorsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void accept(Object o) throws Exception {
        final AnchorItem result = (AnchorItem) o;
        if (result == null) {
            // ignore
            return;
        }


        List<Object> anchors = dialog.adapter.items;
        if (anchors.isEmpty()) {
        } else {
            // Only the first matching jid is replaced, because the loop breaks there; later
            // duplicates keep their old item, and an empty list changes nothing.
            for (int j = 0; j <= anchors.size() - 1; j++) {
                if (TextUtils.equals(((AnchorItem) anchors.get(j)).jid, result.jid)) {
                    anchors.set(j, result);
                    dialog.adapter.notifyItemChanged(j);
                    break;
                }
            }
        }
    }

}
