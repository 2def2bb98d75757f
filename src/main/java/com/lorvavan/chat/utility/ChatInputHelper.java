package com.lorvavan.chat.utility;

import android.view.View;

import app.databinding.VideoChatBinding;

/**
 * The call screen's input-panel layout steps under the names ViewUpdateTask uses; they are the
 * ones in AnimationUtils2.
 */
final class ChatInputHelper {

    static int adjustForKeyboard(VideoChatBinding binding, int keyboardHeight) {
        return AnimationUtils2.computeOffset(binding, keyboardHeight);
    }

    static float computeFooterHeight(VideoChatBinding binding, boolean show) {
        return AnimationUtils2.getFooterTranslation(binding, show);
    }

    static void updateFooter(boolean show, View footer, float translation) {
        AnimationUtils2.animateFooter(show, footer, translation);
    }

    static void updateActions(int offset, View actions) {
        AnimationUtils2.setOffset(offset, actions);
    }

    static void updateInputState(VideoChatBinding binding, boolean inputShown) {
        AnimationUtils2.updateLayout(binding, inputShown);
    }
}
