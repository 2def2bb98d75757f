/*
 * Runs a swipeable card deck in which a fixed set of child views is reused across the adapter's
 * items. The children are kept in cards in the order they were added, so the first child is the
 * top card. bindCards binds each card to topIndex plus its position and sets the z-order to match.
 * A drag taken over by onInterceptTouchEvent moves and tilts the top card. flyOut animates the
 * card off screen, then moves that view to the back of the list, advances topIndex and rebinds.
 * The adapter's observer rebinds on every data change.
 */
package com.lorvavan.chat.ui.widgets.newcard;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import adapters.BaseListAdapter;

/**
 * Stack of swipeable cards. The card views are the panel's children; the top one shows the
 * adapter's item at getTopDataIndex and the ones under it the following items. Dragging the top
 * card past a quarter of the width (or swipeOut) throws it out: right is action 1 (like), left
 * action 0; type is 0 for the user's drag and 1 for swipeOut. The listener hears each swipe and
 * each card that comes to the top.
 */
public class CardPanelLayout extends FrameLayout {
    private static final long FLY_DURATION = 250L;
    public static final int ACTION_LEFT = 0;
    public static final int ACTION_RIGHT = 1;

    public interface CardSwitchListener {
        void onCardSwiped(int dataIndex, int action, int type);

        void onCardShown(int dataIndex);
    }

    private final List<View> cards = new ArrayList<>();
    private BaseListAdapter adapter;
    private CardSwitchListener listener;
    /**
     * Adapter position of the top card. It grows with each swipe and goes back to 0 on a new
     * adapter or when the data becomes empty.
     */
    private int topIndex;
    /**
     * Last index announced through onCardShown, so a rebind with the same top card does not
     * announce it again.
     */
    private int shownIndex = -1;
    /**
     * True while a card flies out; it blocks a second throw and all touch handling until the
     * animation ends.
     */
    private boolean flying;
    private float downX;
    private boolean dragging;
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            // An empty list resets the position, so the next data starts at item 0 and its first
            // card is announced again.
            if (adapter.getItemCount() == 0) {
                topIndex = 0;
                shownIndex = -1;
            }
            bindCards();
        }
    };

    public CardPanelLayout(Context context) {
        super(context);
    }

    public CardPanelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // The contains check keeps a child from being listed twice.
        if (!cards.contains(child)) {
            cards.add(child);
        }
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        cards.remove(child);
    }

    public void setCardSwitchListener(CardSwitchListener listener) {
        this.listener = listener;
    }

    public void setAdapter(BaseListAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.dataSetObservable.unregisterObserver(observer);
        }
        this.adapter = adapter;
        topIndex = 0;
        shownIndex = -1;
        // The observer is registered before the first bind, so later data changes rebind the
        // cards.
        adapter.dataSetObservable.registerObserver(observer);
        bindCards();
    }

    public int getTopDataIndex() {
        return topIndex;
    }

    public View getTopView() {
        return cards.isEmpty() ? null : cards.get(0);
    }

    public boolean hasCard() {
        return adapter != null && topIndex < adapter.getItemCount();
    }

    /** Binds card k to item topIndex + k, stacks them with the top card in front. */
    private void bindCards() {
        if (adapter == null) {
            return;
        }
        int count = adapter.getItemCount();
        // Each card is reset to its resting position, and cards past the data are hidden. With
        // topIndex 5, three cards and 6 items, card 0 shows item 5 and cards 1 and 2 are GONE.
        for (int k = cards.size() - 1; k >= 0; k--) {
            View card = cards.get(k);
            int dataIndex = topIndex + k;
            card.animate().cancel();
            card.setTranslationX(0f);
            card.setRotation(0f);
            if (dataIndex < count) {
                card.setVisibility(VISIBLE);
                adapter.bindView(dataIndex, card);
            } else {
                card.setVisibility(GONE);
            }
        }
        View top = getTopView();
        if (top != null) {
            // Bringing the cards forward from the last one up to the second, then the top one,
            // leaves the stack drawn in list order with card 0 in front.
            for (int k = cards.size() - 1; k > 0; k--) {
                cards.get(k).bringToFront();
            }
            top.bringToFront();
        }
        if (hasCard() && shownIndex != topIndex) {
            shownIndex = topIndex;
            if (listener != null) {
                listener.onCardShown(topIndex);
            }
        }
    }

    /** Throws the top card out to the right (ACTION_RIGHT) or left (ACTION_LEFT). */
    public void swipeOut(int action) {
        flyOut(action, 1);
    }

    private void flyOut(final int action, final int type) {
        final View top = getTopView();
        if (top == null || !hasCard() || flying) {
            return;
        }
        flying = true;
        // The panel's width plus the card's width moves the card fully out of sight from its
        // resting position.
        float distance = getWidth() + top.getWidth();
        top.animate().translationX(action == ACTION_RIGHT ? distance : -distance)
                .rotation(action == ACTION_RIGHT ? 20f : -20f)
                .setDuration(FLY_DURATION)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        animation.removeAllListeners();
                        flying = false;
                        // Captured before the increment, so the listener hears the item that left.
                        int swiped = topIndex;
                        // the thrown card goes to the bottom of the stack for the next items
                        cards.remove(top);
                        cards.add(top);
                        // With three cards A, B, C and topIndex 0, the list becomes B, C, A and
                        // topIndex becomes 1, so bindCards shows item 1 on B and binds A to item
                        // 3.
                        topIndex++;
                        if (listener != null) {
                            listener.onCardSwiped(swiped, action, type);
                        }
                        bindCards();
                    }
                }).start();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && hasCard() && !flying
                && Math.abs(ev.getX() - downX) > getResources().getDisplayMetrics().density * 8) {
            dragging = true;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View top = getTopView();
        if (top == null || !hasCard() || flying) {
            return false;
        }
        float dx = event.getX() - downX;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Claiming the down event keeps the rest of the gesture coming here when no child
                // takes it.
                return true;
            case MotionEvent.ACTION_MOVE:
                top.setTranslationX(dx);
                // The tilt grows with the drag: dx 270 on a 1080-wide panel turns the card 5
                // degrees. max(1, width) avoids dividing by zero before layout.
                top.setRotation(dx / Math.max(1, getWidth()) * 20f);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                // Only a release past a quarter of the width throws the card, with type 0 for a
                // drag; on a 1080-wide panel that needs more than 270 px. A cancel always springs
                // back.
                if (event.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(dx) > getWidth() / 4f) {
                    flyOut(dx > 0 ? ACTION_RIGHT : ACTION_LEFT, 0);
                } else {
                    // setListener(null) clears the fly-out listener, which a ViewPropertyAnimator
                    // keeps for its later animations, so springing back can't run the swipe
                    // handling.
                    top.animate().translationX(0f).rotation(0f).setDuration(FLY_DURATION).setListener(null).start();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** Stops the card animations and lets go of the adapter and listener. */
    public void release() {
        for (View card : cards) {
            card.animate().cancel();
        }
        // Cleared by hand, because the throw in progress was cancelled above.
        flying = false;
        if (adapter != null) {
            adapter.dataSetObservable.unregisterObserver(observer);
            adapter = null;
        }
        listener = null;
    }
}
