/*
 * A RecyclerView with its own linear layout manager that can block touches for one gesture. While
 * setAllowDispatcher(false) is in effect, a down event notifies the footer-outside listener and is
 * consumed without scrolling. The following up or cancel turns dispatching back on.
 */
package com.lorvavan.chat.module.chat.content;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import messages.FooterOutsideTouchListener;

public class MessageChatRecycleView extends RecyclerView {

    /**
     * Starts as true, is set false by callers, and is reset to true when a gesture ends.
     */
    private boolean isAllowDispatcher = true;
    private LinearLayoutManager mLinearLayoutManager;
    private FooterOutsideTouchListener onFooterOutSideTouchListener;

    public MessageChatRecycleView(@NonNull Context context) {
        super(context);
        init();
    }

    public MessageChatRecycleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MessageChatRecycleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Every constructor runs this, so the layout manager is always a default vertical
        // LinearLayoutManager.
        mLinearLayoutManager = new LinearLayoutManager(getContext());
        setLayoutManager(mLinearLayoutManager);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The outside-touch listener fires only on a blocked down event, and only when one
                // is registered.
                if (!isAllowDispatcher) {
                    if (onFooterOutSideTouchListener != null) {
                        onFooterOutSideTouchListener.onOutsideTouch();
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The flag resets before the return below is evaluated, so the up or cancel that
                // ends a blocked gesture still reaches super.onTouchEvent.
                if (!isAllowDispatcher) {
                    isAllowDispatcher = true;
                }
                break;
        }
        // While dispatching is blocked the event is consumed without reaching the list.
        return !isAllowDispatcher || super.onTouchEvent(e);
    }

    public void setAllowDispatcher(boolean allowDispatcher) {
        isAllowDispatcher = allowDispatcher;
    }

    public void setTouchEventListener(FooterOutsideTouchListener touchListener) {
        onFooterOutSideTouchListener = touchListener;
    }
}
