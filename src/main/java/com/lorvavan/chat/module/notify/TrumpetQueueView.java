/*
 * Banner view that plays queued trumpet gift messages one at a time. While its lifecycle owner is
 * started, it subscribes to trumpet messages and appends each gift to the GiftQueueHandler queue.
 * The handler shows the queue head through setGift, which loads the icon and then posts a
 * TrumpetStartTask. The banner slides in from one edge and pauses at the centre for four seconds;
 * if it fills the whole width, it instead scrolls its text across and then resumes. It then slides
 * out, after which the head is polled and the next gift is shown. Layout direction is read once,
 * at construction, and mirrors every start and end position.
 */
package com.lorvavan.chat.module.notify;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.lorvavan.chat.ui.widgets.EaseOutCubicInterpolator;
import com.lorvavan.chat.utility.DensityHelper;
import com.lorvavan.chat.utility.DeviceInfo;
import com.lorvavan.chat.utility.ImageLoader;
import com.mumu.videochat.R;

import app.databinding.GiftTextBaseBinding;
import events.MessageEvent;
import event.MessageRequest;
import events.MessageType;
import model.GiftMessage;
import app.net.DataSourceHolder;

import java.util.LinkedList;

public class TrumpetQueueView extends FrameLayout implements LifecycleObserver {

    /**
     * Pause in ms after the inner text scroll ends, before the outer slide resumes.
     */
    private static final int SHORT_DELAY = 1000;
    /**
     * Pause in ms at the centre when the banner is narrower than the root.
     */
    private static final int LONG_DELAY = 4000;
    /**
     * Slide speeds in dp per second: each duration is the width in dp times 1000, divided by one
     * of these.
     */
    private static final int OUTER_SPEED = 1000;
    private static final int INNER_SPEED = 20;
    /**
     * Set once the outer slide has paused for the current gift, so it pauses only once and
     * switches to the fade-out alpha formula; setGift clears it.
     */
    boolean hasPaused;
    boolean rtl = DeviceInfo.isRtlLayout();
    GiftTextBaseBinding binding;
    yi.b_2 disposable;
    GiftQueueHandler queueHandler;
    ValueAnimator outerAnimator;
    ValueAnimator innerAnimator;

    public TrumpetQueueView(Context context) {
        this(context, null);
    }

    public TrumpetQueueView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TrumpetQueueView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Kept invisible until the first outer animation frame makes it visible.
        setVisibility(INVISIBLE);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_trumpet_queue, this, true);
        // The handler holds this view weakly and owns the gift queue.
        queueHandler = new GiftQueueHandler(this);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Always intercepting means child views never receive touch events.
        return true;
    }

    final int getInnerStart() {
        // Left-to-right, the text moves from 0 to hsvWidth - textWidth, which is negative when the
        // text is wider, so the end of the text scrolls into view; right-to-left runs the other
        // way.
        return rtl ? (getHsvWidth() - getTextWidth()) : (0);
    }

    private int getInnerEnd() {
        return rtl ? 0 : getHsvWidth() - getTextWidth();
    }

    private int getOuterStart() {
        // Left-to-right, the banner enters at x = rootWidth and leaves at -scrollWidth, fully past
        // the left edge; right-to-left is the mirror image.
        return rtl ? (-getScrollWidth()) : (getRootWidth());
    }

    private int getOuterEnd() {
        return rtl ? getRootWidth() : (-getScrollWidth());
    }

    private int getTextWidth() {
        return binding.textContainer.getWidth();
    }

    private int getHsvWidth() {
        return binding.hsvContainer.getWidth();
    }

    private int getScrollWidth() {
        return binding.scrollContainer.getWidth();
    }

    private int getRootWidth() {
        return binding.d.getWidth();
    }

    /** The gift icon's load target; outer is the view it fills. */
    public abstract class AnimListener extends l3.h_2<Bitmap> {
        public final TrumpetQueueView outer = TrumpetQueueView.this;
    }

    public void setGift(final GiftMessage gift) {
        ImageLoader.loadBitmap(getContext(), gift.iconUrl, new AnimListener() {
            @Override
            public void b(Bitmap resource) {
                ImageView giftView = binding.giftImage;
                // When the image view exists, the gift's texts are filled in and a
                // TrumpetStartTask is posted after 10 ms; hasPaused is reset so that the new gift
                // pauses again.
                if (giftView != null) {
                    giftView.setImageBitmap(resource);
                    setVisibility(INVISIBLE);
                    hasPaused = false;
                    binding.titleText.setText(gift.title);
                    binding.contentText.setText(gift.content);
                    TrumpetStartTask startTask = new TrumpetStartTask(this);
                    queueHandler.postDelayed(startTask, 10);
                } else {
                    // Otherwise the gift is dropped from the head and the next one is requested,
                    // so the queue doesn't stall.
                    GiftQueueHandler handler = queueHandler;
                    handler.queue.poll();
                    handler.sendEmptyMessage(0);
                }
            }
        });
    }

    /**
     * Whether the outer scroll has passed the point where it pauses.
     */
    private boolean reachPausePoint(int currentX) {
        // The pause point is where the banner sits centred. For example, root 1000 and scroll 600
        // give 200, reached going left below 200 or going right above it; a full-width banner
        // pauses once it crosses 0.
        if (rtl) {
            if (getScrollWidth() == getRootWidth()) {
                return currentX > 0;
            } else {
                int pausePoint = (getRootWidth() - getScrollWidth()) / 2;
                return currentX > pausePoint;
            }
        } else {
            if (getScrollWidth() == getRootWidth()) {
                return currentX < 0;
            } else {
                int pausePoint = (getRootWidth() - getScrollWidth()) / 2;
                return currentX < pausePoint;
            }
        }
    }

    final void startOuterAnim() {
        outerAnimator = ValueAnimator.ofInt(getOuterStart(), getOuterEnd());
        outerAnimator.setInterpolator(new EaseOutCubicInterpolator());
        outerAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Made visible here, not in setGift, so the banner only appears once the slide is
                // moving.
                setVisibility(VISIBLE);

                int x = (int) animation.getAnimatedValue();
                binding.scrollContainer.setX(x);

                // Left-to-right before the pause, alpha is (rootWidth - x) / scrollWidth, giving 0
                // at x = rootWidth and 1 at rootWidth - scrollWidth. After the pause, or
                // right-to-left, it is (x + scrollWidth) / scrollWidth, which reaches 0 at x =
                // -scrollWidth.
                if (hasPaused || rtl) {
                    setAlpha((1.0f) * (x + getScrollWidth()) / getScrollWidth());
                } else {
                    setAlpha((1.0f) * (getRootWidth() - x) / getScrollWidth());
                }

                if (reachPausePoint(x) && !hasPaused) {
                    hasPaused = true;
                    outerAnimator.pause();
                    // A full-width banner scrolls its text instead, and the inner animation later
                    // resumes this one; a narrower banner just waits LONG_DELAY.
                    if (getScrollWidth() == getRootWidth()) {
                        startInnerAnim();
                    } else {
                        // 暂停 4 秒
                        queueHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                outerAnimator.resume();
                            }
                        }, LONG_DELAY);
                    }
                }

                // When the end value arrives, the head is polled and message 0 asks the handler to
                // show the next gift.
                if (x == getOuterEnd()) {
                    GiftQueueHandler handler = queueHandler;
                    handler.queue.poll();
                    handler.sendEmptyMessage(0);
                }
            }
        });
        int outerWidth = getRootWidth() + getScrollWidth();
        // For example, a root of 1080 px plus a scroll of 1080 px at density 3 is 720 dp, so the
        // slide takes 720 ms at 1000 dp/s.
        int duration = (int) (outerWidth / DensityHelper.density * 1000.0f / OUTER_SPEED);
        outerAnimator.setDuration(duration);
        outerAnimator.start();
    }

    private void startInnerAnim() {
        innerAnimator = ValueAnimator.ofInt(getInnerStart(), getInnerEnd());
        innerAnimator.setInterpolator(new LinearInterpolator());
        innerAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int moveX = (int) animation.getAnimatedValue();

                binding.textContainer.setX(moveX);
                // At the inner end, the outer slide resumes after SHORT_DELAY.
                if (moveX == getInnerEnd()) {
                    // 暂停 1 秒
                    queueHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            outerAnimator.resume();
                        }
                    }, SHORT_DELAY);
                }

            }
        });

        // For example, 900 px of text in a 600 px container at density 3 is 100 dp, so the scroll
        // takes 5000 ms at 20 dp/s.
        int innerWidth = getTextWidth() - getHsvWidth();
        int duration = (int) (innerWidth / DensityHelper.density * 1000.0f / INNER_SPEED);
        innerAnimator.setDuration(duration);
        innerAnimator.start();
    }

    public void enqueue(GiftMessage gift) {
        GiftQueueHandler handler = queueHandler;
        LinkedList queue = handler.queue;
        queue.add(gift);

        // Only the change from empty to one item sends message 0; later gifts wait until the
        // current one finishes and is polled.
        if (queue.size() == 1) {
            handler.sendEmptyMessage(0);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Only a LifecycleOwner context gets the message subscription; with any other context,
        // start is never called.
        if (getContext() instanceof LifecycleOwner) {
            LifecycleOwner lifecycleOwner = (LifecycleOwner) getContext();
            lifecycleOwner.getLifecycle().addObserver(this);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Posted start and resume runnables and running animators would otherwise keep touching a
        // detached view. They go through the view's own handler, so the window's is left alone.
        queueHandler.removeCallbacksAndMessages(null);
        if (outerAnimator != null) {
            outerAnimator.cancel();
        }
        if (innerAnimator != null) {
            innerAnimator.cancel();
        }

        if (getContext() instanceof LifecycleOwner) {
            LifecycleOwner lifecycleOwner = (LifecycleOwner) getContext();
            lifecycleOwner.getLifecycle().removeObserver(this);
            // The observer no longer hears ON_STOP, so the subscription ends here; attaching again
            // replays ON_START, which subscribes anew.
            stop();
        }
        super.onDetachedFromWindow();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void start() {
        // Subscribes to trumpet-type messages from the data source; events without a gift are
        // skipped, and errors go to ErrorConsumer.
        disposable = new jj.k_2<>(DataSourceHolder.getInstance().sourceOnMain(),
                new MessageRequest(MessageType.Trumpet))
                .k(new aj.f_2() {
                    @Override
                    public final void accept(Object o) throws Exception {
                        GiftMessage gift = ((MessageEvent) o).gift;
                        if (gift != null) {
                            enqueue(gift);
                        }
                    }
                }, new ErrorConsumer(), cj.a_2.c);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void stop() {
        // Ends the subscription and drops every queued gift and any pending show message; posted
        // runnables stay until detach removes them.
        if (disposable != null && !disposable.b()) {
            disposable.dispose();
        }
        GiftQueueHandler handler = queueHandler;
        handler.queue.clear();
        handler.removeMessages(0);
    }
}
