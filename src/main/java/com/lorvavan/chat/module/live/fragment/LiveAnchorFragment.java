package com.lorvavan.chat.module.live.fragment;

import com.lorvavan.chat.utility.Callback;

/**
 * The anchor's live screen; callers here use only its cover-colour callback type.
 */
public final class LiveAnchorFragment {

    private LiveAnchorFragment() {
    }

    /** Receives the translucent average colour of an anchor's cover, or 0 when it can't be worked out. */
    public interface CoverColorCallback extends Callback<Integer> {
    }
}
