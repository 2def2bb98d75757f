/*
 * Supplies the subscribe body of the observable built by createCallMessage. Without a current user
 * the emitter gets a "current user null" error and nothing is written. If the other user is in the
 * local store, recordCall runs at once. Otherwise the user is loaded over XMPP from the jid:
 * CreateThreadAction records the call when the user arrives, and load errors reach the emitter
 * through EmitterErrorConsumer.
 */
package com.lorvavan.chat.module.home;

import co.weldania.core.dao.User;
import co.weldania.xmpp.XMPPManager;

import app.net.DataSourceHolder;
import chatstore.ChatStore;
import emitter.EmitterErrorConsumer;

public final class ThreadCreator implements vi.f_2 {
    public final int step;
    public final String identifyName;
    public final int videoType;
    public final String jid;

    public ThreadCreator(final int videoType, final int step, final String jid, final String identifyName) {
        this.jid = jid;
        this.videoType = videoType;
        this.step = step;
        this.identifyName = identifyName;
    }

    @Override
    public void subscribe(vi.d_2 emitter) throws lm.c_2 {
        final String jid = this.jid;
        final int videoType = this.videoType;
        final int step = this.step;
        final String identifyName = this.identifyName;

        User currentUser = DataSourceHolder.currentUser();
        if (currentUser == null) {
            IllegalArgumentException e = new IllegalArgumentException("current user null");
            ((fj.g_2.a_2) emitter).c(e);
        } else {
            User other = ChatStore.findUser(jid);
            if (other != null) {
                CallHistoryRecorder.recordCall(other, currentUser, jid, videoType, step, identifyName, emitter);
            } else {
                im.a_2 jIdentifier = jm.d_2.a(jid);

                vi.w_2 userSingle = XMPPManager.shared().userManager.loadUserFromJid(jIdentifier);
                // The same emitter is handed on, so the call recorded after the asynchronous load
                // can complete or fail this subscription.
                CreateThreadAction onSuccess = new CreateThreadAction(currentUser, jid, videoType, step, identifyName, (fj.g_2.a_2) emitter);
                EmitterErrorConsumer onError = new EmitterErrorConsumer(emitter, 23);
                userSingle.a(new ej.g_2<>(onSuccess, onError));

            }
        }
    }
}
