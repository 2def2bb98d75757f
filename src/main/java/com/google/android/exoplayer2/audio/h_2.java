package com.google.android.exoplayer2.audio;

import question.ReplyPopupView;

/**
 * The app's own posted tasks (a lambda group under a library package name), picked by number.
 */
public final class h_2 implements Runnable {
    public final int a;
    public final Object b;
    public final Object c;
    public final Object d;

    public h_2(int n, Object arg1, Object arg2, Object arg3) {
        this.a = n;
        this.b = arg1;
        this.c = arg2;
        this.d = arg3;
    }

    @Override
    public void run() {
        switch (a) {
            case 3:
                // The question panel has slid in: the reply popup is shown over the chat.
                ((ReplyPopupView) c).show();
                return;
            default:
                throw new IllegalArgumentException("unknown task " + a);
        }
    }
}
