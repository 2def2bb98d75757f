/*
 * Carries call details until the other user has been loaded. accept receives that user and records
 * the call with the stored current user, jid, type, step, name and emitter. ThreadCreator builds
 * this object when the other user is not found in the local store.
 */
package com.lorvavan.chat.module.home;

import co.weldania.core.dao.User;

public final class CreateThreadAction implements aj.f_2 {

    public final User user;
    public final String jid;
    public final int videoType;
    public final int step;
    public final String identifyName;
    public final vi.d_2 emitter;

    public CreateThreadAction(final User user, final String jid, final int videoType, final int step, final String identifyName, final fj.g_2.a_2 emitter) {
        this.user = user;
        this.jid = jid;
        this.videoType = videoType;
        this.step = step;
        this.identifyName = identifyName;
        this.emitter = emitter;
    }

    @Override
    public void accept(final Object other) throws Exception {
        CallHistoryRecorder.recordCall((User) other, this.user, jid, videoType, step, identifyName, emitter);
    }
}
