package com.facebook;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import java.util.List;

import app.databinding.ChatEntryBinding;
import app.mainentry.BreathingAnimListener;
import app.peldario.EditReplyDialog;

/**
 * The app's own posted tasks (a lambda group under a library package name), picked by number.
 */
public final class x_2 implements Runnable {
    public final int a;
    public final Object b;
    public final Object c;

    public x_2(int n, Object target, Object arg) {
        this.a = n;
        this.b = target;
        this.c = arg;
    }

    @Override
    public void run() {
        switch (a) {
            case 11: {
                // The entry icon has loaded: it pops in, then its breathing light starts.
                ChatEntryBinding binding = (ChatEntryBinding) c;
                View view = binding.entryView;
                AnimatorSet set = new AnimatorSet();
                set.playTogether(ObjectAnimator.ofFloat(view, View.SCALE_X, 0.1F, 1.2F, 1.0F),
                        ObjectAnimator.ofFloat(view, View.SCALE_Y, 0.1F, 1.2F, 1.0F));
                set.setInterpolator(new DecelerateInterpolator());
                set.addListener(new BreathingAnimListener(binding));
                set.setDuration(500L).start();
                return;
            }
            case 13: {
                // Once attached, the list scrolls to the newest reply.
                EditReplyDialog dialog = (EditReplyDialog) b;
                List items = (List) c;
                if (dialog.binding != null && !items.isEmpty()) {
                    dialog.binding.recyclerView.scrollToPosition(items.size() - 1);
                }
                return;
            }
            default:
                throw new IllegalArgumentException("unknown task " + a);
        }
    }
}
