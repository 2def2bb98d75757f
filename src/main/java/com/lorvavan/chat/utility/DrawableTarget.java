/*
 * Puts a loaded Drawable on screen as the background of the FrameLayout given to the constructor;
 * b receives the result and applies it to that view.
 */
package com.lorvavan.chat.utility;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;

public final class DrawableTarget extends l3.h_2<Drawable> {

    public final View view;

    public DrawableTarget(FrameLayout view) {
        this.view = view;
    }

    @Override
    public final void b(Drawable res) {
        Drawable resource = (Drawable) res;
        this.view.setBackground(resource);
    }

}
