package com.lorvavan.chat.ui.widgets;

import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

/**
 * A view shown in its own window above the app. Subclasses give the view and the window layout;
 * show adds the window (creating the view once), hide removes it.
 */
public abstract class BaseFloatWindow {

    public final Context context;
    public final WindowManager windowManager;
    public View view;
    public boolean showing;

    public BaseFloatWindow(Context context) {
        this.context = context;
        this.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    public abstract WindowManager.LayoutParams onCreateLayoutParams();

    public abstract View onCreateView(LayoutInflater inflater);

    public synchronized void show() {
        if (showing) {
            return;
        }
        if (view == null) {
            view = onCreateView(LayoutInflater.from(context));
        }
        windowManager.addView(view, onCreateLayoutParams());
        showing = true;
    }

    public void hide() {
        if (!showing) {
            return;
        }
        showing = false;
        windowManager.removeViewImmediate(view);
    }

    /** With enable, the back key closes the window while it has focus. */
    public void setEnableBackEvent(boolean enable) {
        if (view == null) {
            return;
        }
        view.setFocusableInTouchMode(enable);
        view.setOnKeyListener(enable ? (v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                hide();
                return true;
            }
            return false;
        } : null);
    }
}
