/*
 * Chooses how the reject dialog of a live video chat fragment appears, depending on whether an
 * effect is available. Without one, the dialog shows at once unless the call page is active. With
 * one, the dialog is hidden while the effect plays and comes back on finish under the same check.
 */
package com.lorvavan.chat.module.live.fragment;

import com.lorvavan.chat.utility.AnimationUtils2;

import effectplayer.EffectPlayer;
import effectplayer.OnFinishListener;
import effects.EffectListener;

public final class FillOrRejectListener implements EffectListener {
    public final LiveVideoChatFragment fragment;

    public FillOrRejectListener(LiveVideoChatFragment liveVideoChatFragment) {
        fragment = liveVideoChatFragment;
    }

    @Override
    public final void onNoEffect() {
        LiveVideoChatFragment f = fragment;
        if (!LiveVideoChatFragment.isCallPageActive(f)) {
            AnimationUtils2.setVisible(f.binding.rejectDialog, true);
        }
    }

    @Override
    public final void onEffect(EffectPlayer dialogRunner) {
        LiveVideoChatFragment f = fragment;
        AnimationUtils2.setVisible(f.binding.rejectDialog, false);
        AnimationUtils2.setVisible(f.binding.hiddenX, true);
        // The finish listener is set before start, so a quick finish cannot be missed.
        dialogRunner.setOnFinishListener(new OnFinishListener() {
            @Override
            public final void onFinish() {
                if (!LiveVideoChatFragment.isCallPageActive(fragment)) {
                    AnimationUtils2.setVisible(fragment.binding.rejectDialog, true);
                }
            }
        });
        dialogRunner.start();
    }
}
