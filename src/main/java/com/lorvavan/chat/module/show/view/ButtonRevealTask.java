/*
 * Runs after the card scale-up ends. It starts the vertical slide of the two cards and shows each
 * card's follow button only when that slot in the shared fruits array holds an item. It then grows
 * the buttons and tells the listener that all animations have finished.
 */
package com.lorvavan.chat.module.show.view;

import app.show.ShowFragment.ShowPresenterListener;

/**
 * 在窗口变大之后,显示动画和打招呼按钮
 */
public final class ButtonRevealTask implements Runnable {
    public final ScaleAnimationEndListener owner;

    public ButtonRevealTask(ScaleAnimationEndListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.view.itemTranslationAnimator.start();
        for (int i = 0; i < 2; i++) {
            try {
                FruitItem fruit = owner.view.fruits[i];
                if (i == 0) {
                    owner.view.changeButtonState(owner.view.binding.leftItem, fruit != null);
                } else {
                    owner.view.changeButtonState(owner.view.binding.rightItem, fruit != null);
                }
            } catch (IndexOutOfBoundsException indexOutOfBoundForVMotex) {
                indexOutOfBoundForVMotex.printStackTrace();
            }
        }
        owner.view.callBtnScaleAnimator.start();
        ((ShowPresenterListener) owner.view.listener).onAllAnimFinished();
    }
}
