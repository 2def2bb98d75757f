/*
 * Maps an AnchorItem to a new idle AnchorItem with the same jid, filled with the User that the
 * user service loads for that jid; the input item itself is not modified.
 */
package com.lorvavan.chat.module.live.fragment;

import chat.anchor.AnchorItem;

import co.weldania.core.dao.User;

import app.net.DataSourceHolder;

import functions.ConsumerCallback;

import anchor.AnchorStatus;

public final class AnchorInfoMapper implements ConsumerCallback {

    @Override
    public Object apply(Object anchor) throws Exception {
        AnchorItem item = (AnchorItem) anchor;
        User user = DataSourceHolder.getUserService().loadUserFromJid(item.jid);
        return new AnchorItem(AnchorStatus.idle, user, item.jid);
    }

}
