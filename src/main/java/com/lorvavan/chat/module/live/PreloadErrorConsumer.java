package com.lorvavan.chat.module.live;

import base.ErrorConsumer;

/**
 * On preload failure, clears the in-progress flag and drops any pending dialog request.
 */
public final class PreloadErrorConsumer extends ErrorConsumer {
    public final CloudAnchorDialogLauncher owner;

    public PreloadErrorConsumer(CloudAnchorDialogLauncher owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Throwable th) throws Exception {
        owner.preloading.set(false);
        owner.pendingTargetJid = null;
        owner.pendingSource = null;
    }
}
