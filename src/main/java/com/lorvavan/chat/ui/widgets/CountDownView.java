/*
 * The badge's state lives in the CountdownManager singleton: its countdown callbacks set
 * visibility and text, and its shared position point carries the badge's place from page to page.
 * setRoot and removeRegister pair up around a page's life, with the registered flag keeping each
 * call from acting twice. Touches either drag the badge, clamped to the root, or fall through to a
 * click.
 */
package com.lorvavan.chat.ui.widgets;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lorvavan.chat.module.billing.util.CountdownManager;
import com.lorvavan.chat.module.dialog.CountDownActivity;

/**
 * Floating badge of the limited-time offer. Once setRoot registers it with the shared
 * CountdownManager it shows the remaining "mm:ss" while the offer runs, hides when it stops, can be
 * dragged (the position is shared with the other pages) and opens the offer page on a tap.
 */
public class CountDownView extends FrameLayout implements CountdownManager.CountdownListener, View.OnClickListener {
    private final TextView timeText;
    private String pageSource;
    private View root;
    private boolean registered;
    private float downRawX;
    private float downRawY;
    private float startX;
    private float startY;
    private boolean dragging;

    public CountDownView(Context context) {
        this(context, null);
    }

    public CountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        timeText = new TextView(context);
        timeText.setGravity(Gravity.CENTER);
        addView(timeText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setVisibility(GONE);
        setOnClickListener(this);
    }

    public void setPageSource(String source) {
        this.pageSource = source;
    }

    /** The page's root view, inside which the badge can be dragged. Registers for countdown updates. */
    public void setRoot(View root) {
        this.root = root;
        CountdownManager manager = CountdownManager.getInstance();
        // This restores the spot where the last drag on any page left a badge.
        if (manager.position != null) {
            onMove(manager.position.x, manager.position.y);
        }
        // setRoot may be called again for a new root; the flag stops the same view from being
        // added as a listener twice.
        if (!registered) {
            manager.addListener(this);
            registered = true;
        }
    }

    public void removeRegister() {
        if (registered) {
            CountdownManager.getInstance().removeListener(this);
            registered = false;
        }
    }

    @Override
    public void onMove(int x, int y) {
        setX(x);
        setY(y);
    }

    @Override
    public void onTime(int t) {
        // Here t is in seconds, and zero or less hides the badge.
        if (t <= 0) {
            setVisibility(GONE);
            return;
        }
        // For example, t = 125 gives min 2 and sec 5, shown as "02:05"; minutes of 100 or more
        // show with three digits.
        int min = t / 60;
        int sec = t % 60;
        timeText.setText((min < 10 ? "0" + min : String.valueOf(min)) + ":" + (sec < 10 ? "0" + sec : String.valueOf(sec)));
    }

    @Override
    public void onStartTime(int t) {
        setVisibility(VISIBLE);
        onTime(t);
    }

    @Override
    public void onStopTime(boolean showFinish) {
        setVisibility(GONE);
    }

    @Override
    public void onClick(View v) {
        // A context that is not an Activity, such as a wrapped one, makes the tap do nothing.
        if (getContext() instanceof Activity) {
            CountDownActivity.start((Activity) getContext(), pageSource, false);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates are used because event-local ones shift as the view
                // itself moves.
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                startX = getX();
                startY = getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downRawX;
                float dy = event.getRawY() - downRawY;
                // The drag only starts past 8 dp of travel (24 px at density 3). After that,
                // dragging stays true for the rest of the gesture, even if the finger comes back
                // close.
                if (dragging || Math.hypot(dx, dy) > getResources().getDisplayMetrics().density * 8) {
                    dragging = true;
                    // With no root there is no upper limit, but the lower clamp to 0 still
                    // applies.
                    float maxX = root != null ? root.getWidth() - getWidth() : Float.MAX_VALUE;
                    float maxY = root != null ? root.getHeight() - getHeight() : Float.MAX_VALUE;
                    onMove((int) Math.max(0, Math.min(maxX, startX + dx)), (int) Math.max(0, Math.min(maxY, startY + dy)));
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    // The saved point is what setRoot on other pages restores. Returning true
                    // skips super, so a drag does not also count as a click.
                    CountdownManager.getInstance().position = new Point((int) getX(), (int) getY());
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }
}
