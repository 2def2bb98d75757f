/*
 * Draws a radar-style backdrop of three fixed rings and two expanding translucent pulse circles,
 * and places nearby-user entries as child views on those rings. Responses passed to apply are
 * stored in a two-pool buffer. Each round polls up to ten entries and either lays out a fresh set
 * of random ring positions and shows them all with staggered appear animations, or replaces items
 * one slot at a time, alternating between the two views of each slot pair. Position searches run
 * on the computation scheduler and their results are applied on the main thread. The volatile
 * isRunning flag is shared by every step, so reset can abort queued work. When the current pool
 * runs dry, onPoolEmpty asks the callback's fragment to fetch more entries, which come back
 * through apply.
 */
package com.lorvavan.chat.module.nearby.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.ArrayMap;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.lorvavan.chat.module.api.ApiProvider;
import com.lorvavan.chat.protocol.nano.VCProto;
import com.lorvavan.chat.utility.DeviceInfo;
import com.lorvavan.chat.utility.NumberUtils;
import com.lorvavan.chat.utility.UIHelper;
import com.mumu.videochat.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import buffers.NearbyBuffer;
import io.reactivex.disposables.Disposable;
import disposal.DisposableUtils;
import functions.ConsumerAction;
import io.reactivex.internal.functions.Functions;
import io.reactivex.android.schedulers.AndroidSchedulers;
import nearby.NearbyFragment;
import operators.ErrorSubscriber;
import operators.ObservableCreator;
import operators.ObservableWrapper;
import operators.SingleFromObservable;
import androidx.core.util.Pair;
import reactive.Emitter;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import schedulers.Schedulers;

/**
 * Implements NearbyBuffer.Listener so that the buffer's onPoolEmpty notification reaches this
 * layout. The buffer is constructed with this layout as its argument and is reached as
 * buffer.listener inside startNearbyAnimation.
 */
public class NearbyLayout extends ConstraintLayout implements NearbyBuffer.Listener {

    /**
     * Serves three purposes: the number of view pairs created in initViews, the most entries
     * polled per round, and the target point count in shuffleAllPositions. That target is 4 points
     * on the small ring plus 6 on the medium ring, which sums to 10.
     */
    private static final int BUFFER_LOAD_SIZE = 10;

    /**
     * Its animated value is never read; each update only posts an invalidate, so the pulse circles
     * redraw on every frame while it runs.
     */
    private ValueAnimator invalidateAnimator;
    /**
     * Both calculate animators run from 0 to 3 over 4000 ms and repeat forever. The second one
     * starts 2000 ms late, so the two pulses stay half a cycle apart.
     */
    public ValueAnimator calculateAnimator;
    public ValueAnimator calculateAnimator2;

    private Paint paint, paint2, paint3;
    private Paint paintCircleAnim;
    /**
     * These alphas start at 255 but are overwritten on the first animator update. From then on
     * they stay within 0..76, because (3 - value) * 25.5 with value in [0, 3] gives 76 at value 0
     * and 0 at value 3.
     */
    private int currentAplha = 255, currentAplha2 = 255;

    private int width;
    private int height;

    private boolean isRtL = false;

    private int centerX;
    private int centerY;

    /**
     * The three ring sizes are diameters, and dispatchDraw halves them to get the drawn radii.
     * maxCircleSize, by contrast, is already halved and is used directly as a radius.
     */
    private final int smallCircleSize = DeviceInfo.dpToPx(216);
    private final int mediumCircleSize = DeviceInfo.dpToPx(350);
    private final int largeCircleSize = DeviceInfo.dpToPx(480);
    /**
     * This is the minimum center-to-center spacing between points on the same ring during a full
     * placement; randomDistance plays the same role for single placements.
     */
    private final int distance = DeviceInfo.dpToPx(80);
    private final int randomDistance = DeviceInfo.dpToPx(80);
    private final int largeIconSize = DeviceInfo.dpToPx(80);
    private final int mediumIconSize = DeviceInfo.dpToPx(60);
    private final int smallIconSize = DeviceInfo.dpToPx(50);
    private final int maxCircleSize = DeviceInfo.dpToPx(550) / 2;

    /**
     * Maps each pair of item views to the rect of the slot it currently occupies, in layout
     * pixels. A rect of (-1, -1, -1, -1) marks an unused slot, and layoutAll, animateAll and
     * shuffleInSequence all skip such slots. Placements assign rects in the map's key iteration
     * order.
     */
    private Map<Pair<NearbyItemView, NearbyItemView>, Rect> nearbyItemViews = new ArrayMap<>();

    /**
     * Selects which view of each pair receives the next item while the other view fades out.
     * Highlight rounds and reset force it to true, and each sequential round toggles it.
     */
    private volatile boolean showFirst = true;
    /**
     * Is true while a round is in progress. Every posted or asynchronous step checks it and
     * returns early once it is false, which is how reset and error paths stop a round.
     */
    private volatile boolean isRunning = false;
    /**
     * Is set to false when the first round starts. After that, the circle animators' cycle
     * listeners post an extra invalidate at each start or repeat.
     */
    private volatile boolean enableDrawCircle = true;

    private final float startCircleSize = DeviceInfo.dpToPx(23);
    /**
     * Holds the current radii of the two pulse circles. updateCircle1 and updateCircle2 write them
     * on the animation thread, and dispatchDraw reads them.
     */
    private float currentCircleDistance;
    private float currentCircleDistance2;

    /**
     * singleDisposable tracks the single-slot placement in a sequential round, and allDisposable
     * tracks a full placement; each is disposed before a replacement is started.
     */
    private Disposable singleDisposable;
    private Disposable allDisposable;

    /**
     * Two pools of entries plus an index: -1 means no data has arrived yet, and otherwise the
     * index names the pool currently being consumed. Every access below is done under buffer.lock.
     */
    private NearbyBuffer<VCProto.NearbyInfo> buffer = new NearbyBuffer<>(this);

    /**
     * Has no methods. handleItemClick and onPoolEmpty cast the stored callback to NearbyFragment,
     * so any other implementation would fail with a ClassCastException there.
     */
    public interface NearbyCallback {
    }

    public NearbyCallback callBack;

    public NearbyLayout(Context context) {
        super(context);
        init();
    }

    public NearbyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NearbyLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Child views are created before the paints, and all three animators are started right away,
     * before the view is attached or sized. Until onSizeChanged runs, the center is (0, 0).
     */
    private void init() {
        isRtL = UIHelper.isRTL(getContext());
        initViews();
        initPaint();

        invalidateAnimator = ValueAnimator.ofInt(0, 600);
        invalidateAnimator.addUpdateListener(this::onInvalidateTick);
        invalidateAnimator.setRepeatCount(-1);
        invalidateAnimator.setRepeatMode(ValueAnimator.RESTART);
        invalidateAnimator.setDuration(10000);
        invalidateAnimator.start();

        // The eased value from 0 to 3 is mapped by updateCircle1 to a radius growing from
        // startCircleSize to maxCircleSize while the alpha fades.
        calculateAnimator = ValueAnimator.ofFloat(0, 3);
        calculateAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                updateCircle1(animation);
            }
        });
        calculateAnimator.setRepeatCount(-1);
        calculateAnimator.setRepeatMode(ValueAnimator.RESTART);
        calculateAnimator.setDuration(4000);
        calculateAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        calculateAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                super.onAnimationRepeat(animation);
                // Once rounds have begun, this posts an extra redraw at each cycle boundary, in
                // addition to invalidateAnimator's per-frame redraws.
                if (!enableDrawCircle) {
                    post(() -> invalidate());
                }
            }
        });

        calculateAnimator2 = ValueAnimator.ofFloat(0, 3);
        calculateAnimator2.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                updateCircle2(animation);
            }
        });
        calculateAnimator2.setRepeatCount(-1);
        calculateAnimator2.setRepeatMode(ValueAnimator.RESTART);
        calculateAnimator2.setDuration(4000);
        // Half of the 4000 ms duration, so the second pulse begins as the first reaches the
        // midpoint of its cycle.
        calculateAnimator2.setStartDelay(2000);
        calculateAnimator2.setInterpolator(new AccelerateDecelerateInterpolator());
        calculateAnimator2.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                if (!enableDrawCircle) {
                    post(() -> invalidate());
                }
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                super.onAnimationRepeat(animation);
                if (!enableDrawCircle) {
                    post(() -> invalidate());
                }
            }
        });
        calculateAnimator2.start();

        calculateAnimator.start();
    }

    private void initPaint() {
        paint = new Paint();
        paint.setStrokeCap(Paint.Cap.SQUARE);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(getResources().getColor(R.color.nearby_stroke));
        paint.setStrokeWidth(DeviceInfo.dpToPx(3));

        // The copy constructor carries over the stroke style, width, cap and anti-aliasing, so the
        // three ring paints differ only in color.
        paint2 = new Paint(paint);
        paint2.setColor(getResources().getColor(R.color.nearby_stroke2));

        paint3 = new Paint(paint);
        paint3.setColor(getResources().getColor(R.color.nearby_stroke3));

        // A filled paint for the pulse circles. dispatchDraw sets its alpha just before drawing
        // each pulse.
        paintCircleAnim = new Paint();
        paintCircleAnim.setAntiAlias(true);
        paintCircleAnim.setStyle(Paint.Style.FILL);
        paintCircleAnim.setColor(getResources().getColor(R.color.white_alpha_10));
    }

    /**
     * postInvalidate is used because the update may not arrive on the UI thread.
     */
    private void onInvalidateTick(ValueAnimator animation) {
        postInvalidate();
    }

    /**
     * Maps the animated value linearly. For example, at value 1.5 the alpha is (int)(1.5 * 25.5) =
     * 38 and the radius is startCircleSize + (maxCircleSize - startCircleSize) * 0.5, halfway
     * between the start and maximum radius.
     */
    private void updateCircle1(ValueAnimator animation) {
        float value = (float) animation.getAnimatedValue();
        currentAplha = (int) ((3 - value) * 25.5);
        currentCircleDistance = startCircleSize + (maxCircleSize - startCircleSize) * value / 3;
    }

    private void updateCircle2(ValueAnimator animation) {
        float value = (float) animation.getAnimatedValue();
        currentAplha2 = (int) ((3 - value) * 25.5);
        currentCircleDistance2 = startCircleSize + (maxCircleSize - startCircleSize) * value / 3;
    }

    /**
     * Creates ten pairs with ids 4097..4106 and 8193..8202, two ranges that do not overlap. Both
     * views of a pair are pinned to the parent's top-start corner and are positioned later by
     * translation only. Each slot starts with the unused sentinel rect.
     */
    private void initViews() {
        for (int i = 0; i < BUFFER_LOAD_SIZE; i++) {
            NearbyItemView item1 = new NearbyItemView(getContext());
            item1.setId(i + 4097);
            addView(item1, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            NearbyItemView item2 = new NearbyItemView(getContext());
            item2.setId(i + 8193);
            addView(item2, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            ConstraintSet set = new ConstraintSet();
            // Cloning the current layout each iteration keeps the constraints applied to earlier
            // pairs when this set is applied.
            set.clone(this);
            set.connect(item1.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
            set.connect(item1.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
            set.connect(item2.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
            set.connect(item2.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
            set.applyTo(this);
            nearbyItemViews.put(new Pair<>(item1, item2), new Rect(-1, -1, -1, -1));
        }
    }

    /**
     * Stores the center used by every ring, pulse and placement computation; placements computed
     * before the first size change center on (0, 0).
     */
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        height = h;
        centerX = width / 2;
        centerY = height / 2;
    }

    /**
     * The rings and pulses are drawn before super.dispatchDraw, so the child item views appear on
     * top of them.
     */
    @Override
    public void dispatchDraw(Canvas canvas) {
        canvas.drawCircle(centerX, centerY, smallCircleSize / 2, paint);
        canvas.drawCircle(centerX, centerY, mediumCircleSize / 2, paint2);
        canvas.drawCircle(centerX, centerY, largeCircleSize / 2, paint3);

        paintCircleAnim.setAlpha(currentAplha);
        canvas.drawCircle(centerX, centerY, currentCircleDistance, paintCircleAnim);
        paintCircleAnim.setAlpha(currentAplha2);
        canvas.drawCircle(centerX, centerY, currentCircleDistance2, paintCircleAnim);

        super.dispatchDraw(canvas);
    }

    /**
     * Stops rounds through reset and clears the callback, so onPoolEmpty no longer requests data.
     * It then cancels all three animators and strips their listeners so no further redraws or
     * radius updates occur.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        reset();
        callBack = null;

        if (invalidateAnimator != null) {
            invalidateAnimator.cancel();
            invalidateAnimator.removeAllListeners();
            invalidateAnimator.removeAllUpdateListeners();
        }

        if (calculateAnimator != null) {
            calculateAnimator.cancel();
            calculateAnimator.removeAllListeners();
            calculateAnimator.removeAllUpdateListeners();
        }

        if (calculateAnimator2 != null) {
            calculateAnimator2.cancel();
            calculateAnimator2.removeAllListeners();
            calculateAnimator2.removeAllUpdateListeners();
        }
    }

    /**
     * Ignores null responses, empty entry arrays and any status other than 1. Data arriving while
     * a round runs only refills the buffer and is picked up by a later round.
     */
    public void apply(VCProto.NearbyResponse nearbyResponse) {
        if (nearbyResponse != null && nearbyResponse.nearbyInfo != null && 0 != nearbyResponse.nearbyInfo.length && 1 == nearbyResponse.status) {
            buffer(nearbyResponse);
            if (!isRunning) {
                startNearbyAnimation(false);
            }
        }
    }

    /**
     * Starts a round even if one is already running; for a highlight round, shuffleAll disposes
     * the older pending placements.
     */
    public void apply(VCProto.NearbyResponse nearbyResponse, boolean highlight) {
        if (nearbyResponse != null && nearbyResponse.nearbyInfo != null && 0 != nearbyResponse.nearbyInfo.length && 1 == nearbyResponse.status) {
            buffer(nearbyResponse);
            startNearbyAnimation(highlight);
        }
    }

    /**
     * The callback is stored before applying, so an onPoolEmpty triggered by this call already
     * sees it.
     */
    public void apply(VCProto.NearbyResponse nearbyResponse, NearbyCallback callBack) {
        this.callBack = callBack;
        apply(nearbyResponse, true);
    }

    /**
     * On the first response, pool 0 receives the data and becomes current. Later responses replace
     * the pool that is not current. For example, with index 0, pool 1 is cleared and refilled
     * while pool 0 keeps draining.
     */
    private void buffer(VCProto.NearbyResponse nearbyResponse) {
        VCProto.NearbyInfo[] nearbyInfos = nearbyResponse.nearbyInfo;
        List<VCProto.NearbyInfo> list = new ArrayList<>(Arrays.asList(nearbyInfos));
        // Two pools: new data goes into the one not currently being consumed
        synchronized (buffer.lock) {
            int index = buffer.index;
            if (index == -1) {
                buffer.index = 0;
                buffer.pools.get(0).addAll(list);
            } else if (index == 0) {
                buffer.pools.get(1).clear();
                buffer.pools.get(1).addAll(list);
            } else {
                buffer.pools.get(0).clear();
                buffer.pools.get(0).addAll(list);
            }
        }
    }

    /**
     * Under the lock, this takes the first min(10, size) entries of the current pool and removes
     * them. When the pool is then empty, it flips the index and calls onPoolEmpty. For example,
     * with 13 entries the first round takes 10, and the next takes the remaining 3, flips to the
     * other pool and requests more. With no data yet, it requests data and polls nothing.
     */
    private void startNearbyAnimation(boolean highlight) {
        List<VCProto.NearbyInfo> nearbyInfos;
        synchronized (buffer.lock) {
            if (buffer.index == -1) {
                buffer.listener.onPoolEmpty();
                nearbyInfos = new ArrayList<>();
            } else {
                List<VCProto.NearbyInfo> current = buffer.pools.get(buffer.index);
                List<VCProto.NearbyInfo> polled = new ArrayList<>();
                int count = Math.min(BUFFER_LOAD_SIZE, current.size());
                for (int i = 0; i < count; i++) {
                    polled.add(current.get(i));
                }
                for (int i = 0; i < count; i++) {
                    current.remove(polled.get(i));
                }
                // Switch to the other pool and request a refill once this one runs dry
                if (current.isEmpty()) {
                    if (buffer.index == 0) {
                        buffer.index = 1;
                    } else {
                        buffer.index = 0;
                    }
                    buffer.listener.onPoolEmpty();
                }
                nearbyInfos = polled;
            }
        }
        // Returns with no entries polled, leaving isRunning and showFirst unchanged, so the
        // calling round simply stays stopped until apply supplies data.
        if (nearbyInfos.isEmpty()) {
            return;
        }

        enableDrawCircle = false;

        isRunning = true;
        if (highlight) {
            showFirst = true;
            // A highlight round uses the first view of each pair, matching animateAll, which loads
            // entries only into views.first.
            shuffleAll(rects -> applyPositions(nearbyInfos, rects));
        } else {
            // Toggling means the new item appears in the other view of the pair, while the view
            // that showed the previous item fades out.
            showFirst = !showFirst;
            shuffleInSequence(nearbyInfos, this::applyItem);
        }
    }

    /**
     * Resets every view first, then moves both views of each used slot to the rect's top-left and
     * scales them by width / largeIconSize. For example, a 60dp rect gives 60 / 80 = 0.75. In RTL
     * the X translation is negated because the views are pinned to the start edge.
     */
    private void layoutAll() {
        resetAll();
        for (Pair<NearbyItemView, NearbyItemView> views : nearbyItemViews.keySet()) {
            Rect rect = nearbyItemViews.get(views);
            if (rect == null || (rect.top == -1 && rect.bottom == -1 && rect.left == -1 && rect.right == -1)) {
                continue;
            }
            if (views.first != null) {
                views.first.setTranslationX(isRtL ? -rect.left : rect.left);
                views.first.setTranslationY(rect.top);
                float scale = Math.abs(rect.right - rect.left) * 1.0f / largeIconSize;
                views.first.setScaleX(scale);
                views.first.setScaleY(scale);
            }
            if (views.second != null) {
                views.second.setTranslationX(isRtL ? -rect.left : rect.left);
                views.second.setTranslationY(rect.top);
                float scale = Math.abs(rect.right - rect.left) * 1.0f / largeIconSize;
                views.second.setScaleX(scale);
                views.second.setScaleY(scale);
            }
        }
    }

    /**
     * Picks used slots in random order and trims them to the entry count, so get(index) below
     * stays in range. Appear delays accumulate: the first adds 50..500 and each later one adds
     * -150..350, so they can also shrink. For example, 300, then +200 = 500, then -100 = 400. Only
     * the last view's listener clears isRunning.
     */
    private void animateAll(List<VCProto.NearbyInfo> nearbyInfos) {
        List<Pair<NearbyItemView, NearbyItemView>> shuffleNearbyItemViews = new ArrayList<>();
        for (Pair<NearbyItemView, NearbyItemView> views : nearbyItemViews.keySet()) {
            Rect rect1 = nearbyItemViews.get(views);
            if (rect1 == null || (rect1.top == -1 && rect1.bottom == -1 && rect1.left == -1 && rect1.right == -1)) {
                continue;
            }
            shuffleNearbyItemViews.add(views);
        }

        Collections.shuffle(shuffleNearbyItemViews);
        while (shuffleNearbyItemViews.size() > nearbyInfos.size()) {
            shuffleNearbyItemViews.remove(shuffleNearbyItemViews.size() - 1);
        }

        int index = 0;
        int delay = 0;

        for (Pair<NearbyItemView, NearbyItemView> views : shuffleNearbyItemViews) {
            if (views.first != null) {
                VCProto.NearbyInfo nearbyInfo = nearbyInfos.get(index);
                views.first.loadNearbyInfo(nearbyInfo);
                if (index == 0) {
                    delay += NumberUtils.randomBetween(50, 500);
                } else {
                    delay += NumberUtils.randomBetween(-150, 350);
                }

                views.first.startAppearAnim(index, 200, 1200, delay, index == shuffleNearbyItemViews.size() - 1 ? new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        isRunning = false;
                    }
                } : null);
                views.first.setOnClickListener(v -> handleItemClick(nearbyInfo, v));
            }
            index++;
        }
    }

    /**
     * Forwards the tapped entry to the fragment only while a callback is set; onDetachedFromWindow
     * clears it.
     */
    private void handleItemClick(VCProto.NearbyInfo nearbyInfo, View v) {
        if (callBack != null) {
            NearbyFragment fragment = (NearbyFragment) callBack;
            fragment.onNearbyItemClick(nearbyInfo);
        }
    }

    private void resetAll() {
        for (Pair<NearbyItemView, NearbyItemView> views : nearbyItemViews.keySet()) {
            if (views.first != null) {
                views.first.reset();
            }
            if (views.second != null) {
                views.second.reset();
            }
        }
    }

    /**
     * Runs the action on the main thread with the computed rect list.
     */
    private void shuffleAll(ConsumerAction<List<Rect>> action) {
        // Pending full or single placements are disposed so results from an older round cannot be
        // applied. Positions are computed on the computation scheduler and applied on the main
        // thread. An error ends the round and posts a restart.
        if (allDisposable != null && !allDisposable.isDisposed()) {
            allDisposable.dispose();
        }

        if (singleDisposable != null && !singleDisposable.isDisposed()) {
            singleDisposable.dispose();
        }

        allDisposable = new ObservableCreator<>(this::shuffleAllPositions)
                .subscribeOn(Schedulers.computation)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(action, throwable -> {
                    isRunning = false;
                    postDelayed(restartRunnable, 1200 + 2500);
                }, Functions.EMPTY_ACTION);
    }

    /**
     * Picks random points exactly on a ring: a random x within the ring's horizontal span, then y
     * = centerY ± sqrt(r² - dx²). For example, with r = 108dp and dx = 60dp, dt = sqrt(11664 -
     * 3600) ≈ 89.8, so y lands about 89 units above or below the center. The loop stops at 10
     * points or after 1 s, and may return fewer.
     */
    private void shuffleAllPositions(Emitter<List<Rect>> emitter) throws Exception {
        final long startTime = System.currentTimeMillis();

        HashSet<Point> set1 = new HashSet<>();
        HashSet<Point> set2 = new HashSet<>();

        // Up to 4 points on the small circle and 6 on the medium one, within one second
        while (set1.size() + set2.size() != BUFFER_LOAD_SIZE && Math.abs(System.currentTimeMillis() - startTime) < 1000) {
            if (set1.size() < 4) {
                int temp1 = NumberUtils.randomBetween(centerX - smallCircleSize / 2, centerX + smallCircleSize / 2);
                int dt = (int) Math.sqrt(Math.pow(smallCircleSize / 2, 2) - Math.pow(Math.abs(centerX - temp1), 2));
                int temp2 = centerY + dt;
                int temp3 = centerY - dt;
                int t = NumberUtils.randomBoolean() ? temp2 : temp3;

                boolean conflict = false;
                for (Point point : set1) {
                    if (isConflict(point, new Point(temp1, t), distance)) {
                        conflict = true;
                        break;
                    }
                }
                if (!conflict) {
                    set1.add(new Point(temp1, t));
                }
            }

            if (set2.size() < 6) {
                int temp1 = NumberUtils.randomBetween(centerX - mediumCircleSize / 2, centerX + mediumCircleSize / 2);
                // Medium-ring points need a 30dp margin inside the screen width; the small ring
                // has no such check here.
                if (temp1 + DeviceInfo.dpToPx(30) > UIHelper.getScreenWidth(getContext()) || temp1 - DeviceInfo.dpToPx(30) < 0) {
                    continue;
                }
                int dt = (int) Math.sqrt(Math.pow(mediumCircleSize / 2, 2) - Math.pow(Math.abs(centerX - temp1), 2));
                int temp2 = centerY + dt;
                int temp3 = centerY - dt;
                int t = NumberUtils.randomBoolean() ? temp2 : temp3;

                boolean conflict = false;
                for (Point point : set2) {
                    if (isConflict(point, new Point(temp1, t), distance)) {
                        conflict = true;
                        break;
                    }
                }
                if (!conflict) {
                    set2.add(new Point(temp1, t));
                }
            }
        }

        // Small-ring points get a full largeIconSize square centered on the point. Medium-ring
        // rects share that same top-left but are only 50 or 60dp wide, so they are not centered on
        // the point. Small-ring rects come first in the list.
        List<Rect> rectList = new ArrayList<>();
        for (Point p1 : set1) {
            rectList.add(new Rect(p1.x - largeIconSize / 2, p1.y - largeIconSize / 2, p1.x + largeIconSize / 2, p1.y + largeIconSize / 2));
        }
        for (Point p2 : set2) {
            int tiny = NumberUtils.randomBoolean() ? smallIconSize : mediumIconSize;
            rectList.add(new Rect(p2.x - largeIconSize / 2, p2.y - largeIconSize / 2, p2.x - largeIconSize / 2 + tiny, p2.y - largeIconSize / 2 + tiny));
        }

        emitter.onNext(rectList);
        emitter.onComplete();
    }

    /**
     * Uses the Euclidean distance with a strict bound. For example, points (0,0) and (30,40) are
     * 50 apart, which conflicts when d is 80; identical points always conflict when d is positive.
     */
    private boolean isConflict(Point p1, Point p2, int d) {
        int w = Math.abs(p1.x - p2.x);
        int h = Math.abs(p1.y - p2.y);
        double distance = Math.sqrt(Math.pow(w, 2) + Math.pow(h, 2));
        return distance < d;
    }

    /**
     * Hands out rects in key order and marks leftover slots unused. It then lays out and animates
     * the items and schedules a sequential round to start after 3700 ms.
     */
    private void applyPositions(List<VCProto.NearbyInfo> nearbyInfos, List<Rect> values) throws Exception {
        int i = 0;
        for (Pair<NearbyItemView, NearbyItemView> views : nearbyItemViews.keySet()) {
            nearbyItemViews.put(views, i < values.size() ? values.get(i++) : new Rect(-1, -1, -1, -1));
        }
        layoutAll();
        animateAll(nearbyInfos);
        postDelayed(restartRunnable, 1200 + 2500);
    }

    /**
     * Held as a single instance so that reset's removeCallbacks can match and drop the pending
     * restart.
     */
    private final Runnable restartRunnable = this::doRestartAnimation;

    private void doRestartAnimation() {
        startNearbyAnimation(false);
    }

    /**
     * Is reset to 0 at the start of each sequential round and incremented by each triggerNext
     * step. The round ends once the count reaches the number of slots.
     */
    private int looperCount = 0;

    /**
     * Disposes any pending single placement, then, on the main thread, collects the used slots in
     * map order. If there are none, it ends this round and starts another, which polls fresh
     * entries. Otherwise it starts a chain that replaces one slot per step, consuming both the
     * slot list and nearbyInfos from the front.
     */
    private void shuffleInSequence(List<VCProto.NearbyInfo> nearbyInfos, ConsumerAction<PlacedItem> action) {
        if (singleDisposable != null && !singleDisposable.isDisposed()) {
            singleDisposable.dispose();
            singleDisposable = null;
        }

        post(() -> {
            if (!isRunning) {
                return;
            }
            List<Pair<NearbyItemView, NearbyItemView>> shuffleNearbyItemViews = new ArrayList<>();

            for (Pair<NearbyItemView, NearbyItemView> views : nearbyItemViews.keySet()) {
                Rect rect1 = nearbyItemViews.get(views);
                if (rect1 == null || (rect1.top == -1 && rect1.bottom == -1 && rect1.left == -1 && rect1.right == -1)) {
                    continue;
                }
                shuffleNearbyItemViews.add(views);
            }

            looperCount = 0;
            if (shuffleNearbyItemViews.isEmpty()) {
                isRunning = false;
                startNearbyAnimation(false);
            } else {
                Pair<NearbyItemView, NearbyItemView> first = shuffleNearbyItemViews.remove(0);
                VCProto.NearbyInfo nearbyInfo = nearbyInfos.remove(0);
                shuffleNext(shuffleNearbyItemViews, first, nearbyItemViews.get(first), nearbyInfo, nearbyInfos, action);
            }
        });
    }

    /**
     * Searches for the slot's new position on the computation scheduler and handles the result on
     * the main thread. Both the success and failure handlers continue the chain through
     * triggerNext.
     */
    private void shuffleNext(List<Pair<NearbyItemView, NearbyItemView>> views, Pair<NearbyItemView, NearbyItemView> first, Rect rect, VCProto.NearbyInfo nearbyInfo, List<VCProto.NearbyInfo> nearbyInfos, ConsumerAction<PlacedItem> action) {
        if (!isRunning) {
            return;
        }

        singleDisposable = new ErrorSubscriber<>(new SingleFromObservable<>(Observable.just(rect)
                .flatMap(rect1 -> shuffleSingleFor(first, nearbyInfo, rect1))
                .subscribeOn(Schedulers.computation)
                .observeOn(AndroidSchedulers.mainThread())), new NoOpErrorConsumer())
                .subscribe(placedItem -> onShuffleNextDone(action, views, nearbyInfos, placedItem),
                        throwable -> onShuffleNextError(views, nearbyInfos, action, throwable),
                        Functions.EMPTY_ACTION);
    }

    /**
     * Reads looperCount when the flatMap runs, not when the chain step was scheduled.
     */
    private ObservableSource<PlacedItem> shuffleSingleFor(Pair<NearbyItemView, NearbyItemView> first, VCProto.NearbyInfo nearbyInfo, Rect rect1) throws Exception {
        return shuffleSingle(first, looperCount, rect1, nearbyInfo);
    }

    /**
     * Applies the placed item, which is applyItem for sequential rounds, and then schedules the
     * next step; it does nothing if the round was stopped meanwhile.
     */
    private void onShuffleNextDone(ConsumerAction<PlacedItem> action, List<Pair<NearbyItemView, NearbyItemView>> views, List<VCProto.NearbyInfo> nearbyInfos, PlacedItem placedItem) throws Exception {
        if (!isRunning) {
            return;
        }
        if (action != null) {
            action.accept(placedItem);
        }
        triggerNext(views, nearbyInfos, action);
    }

    /**
     * A failed search, such as no free spot within 1 s, skips this slot, which keeps its old rect
     * and view, but the chain still moves on.
     */
    private void onShuffleNextError(List<Pair<NearbyItemView, NearbyItemView>> views, List<VCProto.NearbyInfo> nearbyInfos, ConsumerAction<PlacedItem> action, Throwable throwable) throws Exception {
        if (!isRunning) {
            return;
        }
        Log.getStackTraceString(throwable);
        triggerNext(views, nearbyInfos, action);
    }

    /**
     * Waits 1000 ms plus a random 2000..3000 ms before the next step. When entries run out before
     * slots, the slot gets null info; applyItem then only fades out the other view. When slots run
     * out, the round ends and a new non-highlight round starts.
     */
    private void triggerNext(List<Pair<NearbyItemView, NearbyItemView>> views, List<VCProto.NearbyInfo> nearbyInfos, ConsumerAction<PlacedItem> action) {
        postDelayed(() -> {
            if (!isRunning) {
                return;
            }
            looperCount++;
            if (!views.isEmpty()) {
                Pair<NearbyItemView, NearbyItemView> first = views.remove(0);
                VCProto.NearbyInfo nearbyInfo = null;
                if (!nearbyInfos.isEmpty()) {
                    nearbyInfo = nearbyInfos.remove(0);
                }
                if (looperCount >= 0 && looperCount < nearbyItemViews.size()) {
                    shuffleNext(views, first, nearbyItemViews.get(first), nearbyInfo, nearbyInfos, action);
                } else {
                    isRunning = false;
                }
            } else {
                isRunning = false;
                startNearbyAnimation(false);
            }
        }, 1000 + NumberUtils.randomBetween(2000, 3000));
    }

    /**
     * Wraps placeSingle in an observable, so the search runs on whichever scheduler the
     * subscription uses.
     */
    private Observable<PlacedItem> shuffleSingle(Pair<NearbyItemView, NearbyItemView> view, int pos, Rect rect, VCProto.NearbyInfo nearbyInfo) {
        return new ObservableCreator<>(emitter -> placeSingle(pos, view, rect, nearbyInfo, emitter));
    }

    /**
     * Classifies every slot's center, including this slot's own current one, by which ring radius
     * it lies closer to. It then tries random ring points for up to 1 s. When the random flag is
     * true the small ring and a full-size icon are used; otherwise the medium ring with a 50 or
     * 60dp icon. A candidate must keep the 30dp edge margin and be at least randomDistance from
     * points on the same ring.
     */
    private void placeSingle(int looperCount, Pair<NearbyItemView, NearbyItemView> view, Rect toRect, VCProto.NearbyInfo nearbyInfo, Emitter<PlacedItem> emitter) throws Exception {
        final long startTime = System.currentTimeMillis();

        HashSet<Point> set1 = new HashSet<>();
        HashSet<Point> set2 = new HashSet<>();

        // Sort the current item centers by the circle they are closest to
        for (Rect rect : nearbyItemViews.values()) {
            Point p = new Point((rect.right + rect.left) / 2, (rect.bottom + rect.top) / 2);
            if (Math.abs(distanceOfCenter(p) - smallCircleSize / 2) < Math.abs(distanceOfCenter(p) - mediumCircleSize / 2)) {
                set1.add(p);
            } else {
                set2.add(p);
            }
        }

        Rect targetRect = null;
        PlacedItem placedItem = null;

        // Ends without emitting an item if reset stops the round mid-search.
        while (Math.abs(System.currentTimeMillis() - startTime) < 1000) {
            if (!isRunning) {
                emitter.onComplete();
                return;
            }

            boolean large = NumberUtils.randomBoolean();
            int sizeA = large ? smallCircleSize : mediumCircleSize;

            int temp1 = NumberUtils.randomBetween(centerX - sizeA / 2, centerX + sizeA / 2);

            int dt = (int) Math.sqrt(Math.pow(sizeA / 2, 2) - Math.pow(Math.abs(centerX - temp1), 2));
            int temp2 = centerY + dt;
            int temp3 = centerY - dt;

            if (temp1 + DeviceInfo.dpToPx(30) > UIHelper.getScreenWidth(getContext()) || temp1 - DeviceInfo.dpToPx(30) < 0) {
                continue;
            }

            boolean bottom = NumberUtils.randomBoolean();
            int t = bottom ? temp2 : temp3;

            Set<Point> set = large ? set1 : set2;

            boolean conflict = false;
            for (Point point : set) {
                if (isConflict(point, new Point(temp1, t), randomDistance)) {
                    conflict = true;
                    break;
                }
            }
            if (!conflict) {
                int tiny;
                if (large) {
                    tiny = largeIconSize;
                } else {
                    tiny = NumberUtils.randomBoolean() ? smallIconSize : mediumIconSize;
                }
                Point p = new Point(temp1, bottom ? temp2 : temp3);
                // The rect's top-left is offset by half a large icon from the point, with side
                // tiny. For example, point (500, 800), a 160px large icon and a 100px tiny give
                // the rect (420, 720, 520, 820).
                targetRect = new Rect(p.x - largeIconSize / 2, p.y - largeIconSize / 2, p.x - largeIconSize / 2 + tiny, p.y - largeIconSize / 2 + tiny);
                break;
            }
        }

        // On success this writes the slot's new rect into the shared map from the computation
        // thread before emitting. Otherwise it emits an error that onShuffleNextError absorbs.
        if (targetRect != null) {
            placedItem = new PlacedItem();
            placedItem.views = view;
            placedItem.rect = targetRect;
            float width = Math.abs(targetRect.right - targetRect.left);
            float base = largeIconSize * 1.0f;
            placedItem.scale = width / base;
            placedItem.info = nearbyInfo;
            nearbyItemViews.put(view, placedItem.rect);
            emitter.onNext(placedItem);
        } else {
            emitter.onError(new IllegalArgumentException("failed to place item in position"));
        }

        emitter.onComplete();
    }

    /**
     * Returns the truncated Euclidean distance from the layout center. For example, a point at
     * (centerX + 60, centerY + 80) gives 100.
     */
    private int distanceOfCenter(Point point) {
        return (int) Math.sqrt(Math.pow(Math.abs(point.x - centerX), 2) + Math.pow(Math.abs(point.y - centerY), 2));
    }

    public void stopNearbyAnimation() {
        reset();
    }

    /**
     * Clearing isRunning makes every queued post, delayed step and in-flight search return early.
     * The pending computations are also disposed and every item view is reset.
     */
    public void reset() {
        showFirst = true;
        isRunning = false;

        if (allDisposable != null && !allDisposable.isDisposed()) {
            allDisposable.dispose();
        }

        if (singleDisposable != null && !singleDisposable.isDisposed()) {
            singleDisposable.dispose();
        }

        resetAll();

        removeCallbacks(null);

        if (getHandler() != null) {
            // Drops the pending restart; queued round steps bail out once isRunning is false.
            removeCallbacks(restartRunnable);
        }
    }

    /** Applies one placed item; NearbyLayoutRunnable posts this. The last argument is not read. */
    static void animateItem(NearbyLayout layout, PlacedItem item, int unused) {
        // Exceptions from applyItem are printed here and not propagated to the poster.
        try {
            layout.applyItem(item);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Moves the view chosen by showFirst to the new rect, loads the entry and plays its appear
     * animation. That view gets its click listener only after the animation ends. The other view
     * of the pair loses its listener and fades out at its old position, so old and new items
     * cross-fade at different spots.
     */
    private void applyItem(PlacedItem placedItem) throws Exception {
        if (placedItem == null || placedItem.rect == null || placedItem.views == null) {
            return;
        }
        if (showFirst) {
            if (placedItem.views.first != null && placedItem.info != null) {
                placedItem.views.first.setTranslationX(isRtL ? -placedItem.rect.left : placedItem.rect.left);
                placedItem.views.first.setTranslationY(placedItem.rect.top);
                placedItem.views.first.setScaleX(placedItem.scale);
                placedItem.views.first.setScaleY(placedItem.scale);
                placedItem.views.first.loadNearbyInfo(placedItem.info);
                placedItem.views.first.post(() -> placedItem.views.first.startAppearAnim(1, 800, 1200, 0, new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        placedItem.views.first.setOnClickListener(v -> handleItemClick(placedItem.info, v));
                    }
                }));
            }
            if (placedItem.views.second != null) {
                placedItem.views.second.setOnClickListener(null);
                placedItem.views.second.startDisappearAnim(1, 400, 600, 0, null);
            }
        } else {
            if (placedItem.views.second != null && placedItem.info != null) {
                placedItem.views.second.setTranslationX(isRtL ? -placedItem.rect.left : placedItem.rect.left);
                placedItem.views.second.setTranslationY(placedItem.rect.top);
                placedItem.views.second.setScaleX(placedItem.scale);
                placedItem.views.second.setScaleY(placedItem.scale);
                placedItem.views.second.loadNearbyInfo(placedItem.info);
                placedItem.views.second.post(() -> placedItem.views.second.startAppearAnim(1, 800, 1200, 0, new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        placedItem.views.second.setOnClickListener(v -> handleItemClick(placedItem.info, v));
                    }
                }));
            }
            if (placedItem.views.first != null) {
                placedItem.views.first.setOnClickListener(null);
                placedItem.views.first.startDisappearAnim(1, 400, 600, 0, null);
            }
        }
    }

    /**
     * Is called with buffer.lock held from startNearbyAnimation, but only starts an asynchronous
     * request. Any earlier request stored in fragment.matchTask is disposed first. The new one is
     * bound to the fragment's lifecycle and delivers its response to fragment.apply on the main
     * thread, and its errors are dropped.
     */
    @Override
    public void onPoolEmpty() {
        if (callBack != null) {
            NearbyFragment fragment = (NearbyFragment) callBack;
            if (fragment.matchTask != null && !fragment.matchTask.isDisposed()) {
                DisposableUtils.dispose(fragment.matchTask);
            }
            fragment.matchTask = new SingleFromObservable<>(new ObservableWrapper<>(ApiProvider.requestNearBy(20))
                    .compose(fragment.bindToLifecycle())
                    .subscribeOn(Schedulers.computation)
                    .observeOn(AndroidSchedulers.mainThread()))
                    .subscribe(fragment::apply,
                            throwable -> { },
                            Functions.EMPTY_ACTION);
        }
    }

    /**
     * Carries the result of one single placement: the slot pair, its new rect, scale = rect width
     * / largeIconSize, and the entry to show, which may be null.
     */
    public final class PlacedItem {
        public Pair<NearbyItemView, NearbyItemView> views;
        public Rect rect;
        public float scale;
        public VCProto.NearbyInfo info;
    }

    /** Places all items for a subscriber, as the observable in shuffleAll does; a failure goes to the emitter. */
    public static void placeAllItems(NearbyLayout layout, observables.SourceObservable.Emitter<List<Rect>> emitter) {
        try {
            layout.shuffleAllPositions((Emitter<List<Rect>>) emitter);
        } catch (Exception e) {
            emitter.onError(e);
        }
    }

    /** Applies a placed item, as the shuffle's per-item step does. */
    public static void applyPlacement(NearbyLayout layout, PlacedItem placedItem) {
        // Unlike animateItem, any exception from applyItem is rethrown here wrapped in a
        // RuntimeException.
        try {
            layout.applyItem(placedItem);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** The step that stops the position calculation of a layout (outer). */
    public static final class CalculateTask {
        public final NearbyLayout outer;

        public CalculateTask(NearbyLayout outer) {
            this.outer = outer;
        }
    }
}
