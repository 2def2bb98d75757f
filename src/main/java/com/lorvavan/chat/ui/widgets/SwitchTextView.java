package com.lorvavan.chat.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Text view that shows a list of tips one after the other: after startSwitch the text fades over
 * to the next tip every three seconds, wrapping around, until stopSwitch.
 */
public class SwitchTextView extends TextView {
    private static final long INTERVAL = 3000L;
    private static final long FADE = 250L;

    private final List<String> texts = new ArrayList<>();
    private int index;
    private boolean switching;
    private final Runnable switchTask = new Runnable() {
        @Override
        public void run() {
            if (!switching || texts.isEmpty()) {
                return;
            }
            index = (index + 1) % texts.size();
            animate().alpha(0f).setDuration(FADE).withEndAction(() -> {
                setText(texts.get(index));
                animate().alpha(1f).setDuration(FADE).start();
            }).start();
            postDelayed(this, INTERVAL);
        }
    };

    public SwitchTextView(Context context) {
        super(context);
    }

    public SwitchTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the first tip; null or empty leaves the text as it is. */
    public void setTexts(List<String> tips) {
        texts.clear();
        if (tips != null) {
            texts.addAll(tips);
        }
        index = 0;
        if (!texts.isEmpty()) {
            setText(texts.get(0));
        }
    }

    public void startSwitch() {
        stopSwitch();
        if (texts.size() > 1) {
            switching = true;
            postDelayed(switchTask, INTERVAL);
        }
    }

    public void stopSwitch() {
        switching = false;
        removeCallbacks(switchTask);
        animate().cancel();
        setAlpha(1f);
    }

    @Override
    protected void onDetachedFromWindow() {
        stopSwitch();
        super.onDetachedFromWindow();
    }
}
