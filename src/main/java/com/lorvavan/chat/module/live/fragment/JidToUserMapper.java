/*
 * Maps a jid string to the User that the user service loads for it.
 */
package com.lorvavan.chat.module.live.fragment;

import app.net.DataSourceHolder;

import functions.ConsumerCallback;

public final class JidToUserMapper implements ConsumerCallback {

    @Override
    public Object apply(Object o) throws Exception {
        String jid = (String) o;
        return DataSourceHolder.getUserService().loadUserFromJid(jid);
    }

}
