/*
 * Drives a slot-machine style reel on a ListView whose adapter repeats the images cyclically, so
 * scrolling has no practical end. Each onDraw scrolls one frame from an acceleration table and
 * then calls invalidate for the next one, so pause, which blocks invalidate, freezes the loop and
 * resume restarts it. Calls go init, then layout, which fixes the sizes, then startScroll and
 * stopScroll. Once acceleration peaks, a deceleration-and-bounce table is built and the reel is
 * shifted so those frames end with the target centred. While moving, images are swapped for copies
 * blurred by the per-frame speed, and they are restored at speed 0 on stop.
 */
package com.lorvavan.chat.module.show.view;

import functions.ConsumerAction;
import functions.ConsumerCallback;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;

import app.net.DataSourceHolder;
import app.show.ShowImageUtils;

import com.lorvavan.chat.ui.widgets.SafeImageView;
import com.lorvavan.chat.utility.DensityHelper;
import com.lorvavan.chat.utility.NumberUtils;

import calc.TextPositionUtils;

import errors.ThrowableConsumer;

import java.util.Arrays;
import java.util.Objects;

import io.reactivex.internal.operators.observable.ObservableMap;

import io.reactivex.Observable;

public class FruitRoller extends ListView {

    /**
     * 加速滚动总帧数
     */
    private static final int ACC_FRAMES = 100;
    /**
     * Item高度
     */
    private int mItemHeight = ShowImageUtils.itemHeight;
    /**
     * 一轮转动高度
     */
    private int mRoundHeight;
    /**
     * 每帧滚动的最大距离
     */
    private int mMaxHeight;
    /**
     * 加速阶段每帧的滚动增量
     */
    private int[] mAcc;
    /**
     * 用于最后非匀速减速效果
     */
    private int[] mDec;

    /**
     * Current frame in mAcc or mDec; -1 means the reel is idle, which both onDraw and the
     * adapter's alpha rule test.
     */
    private int mIndex = -1;

    /**
     * While true, the overridden invalidate drops redraw requests, freezing the frame loop at its
     * current frame.
     */
    private boolean mPaused = false;
    /**
     * 控件布局完成时调用
     */
    private ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {

        @Override
        public void onGlobalLayout() {
            // Runs once: the listener removes itself, so later layouts neither reset the sizes nor
            // re-centre the reel.
            getViewTreeObserver().removeOnGlobalLayoutListener(onGlobalLayoutListener);
            // Caps each scroll step at half the view height; genAcc and genDec use it as the top
            // speed.
            mMaxHeight = getHeight() / 2;

            mRoundHeight = mCount * mItemHeight;

            // The bottom-stacked list shows the last items at the bottom; this shifts them so the
            // middle of the bottom three sits at the view centre, e.g. height 400 and item 100
            // give (300-400)/2 = -50.
            scrollY((mItemHeight * 3 - getHeight()) / 2, false);
        }
    };
    /**
     * 已经滚动的高度总量
     */
    private int mScrolled;
    /**
     * 数据总数
     */
    private int mCount;
    /**
     * 中间显示Item的位置
     */
    private int mPosition;
    private FruitAdapter mAdapter;
    /**
     * 数据，用于adapter的数据
     */
    private Bitmap[] mData;
    /**
     * 用于临时保存
     */
    private Bitmap[] mTemp;
    /**
     * 数据来源
     */
    private FruitItem[] mOrigin;
    /**
     * 监听器
     */
    private RollerListener mRollerListener;
    /**
     * Set by stopScroll; onDraw switches to deceleration only once this is true and acceleration
     * has reached its last frame.
     */
    private boolean mWillStop;
    /**
     * 停止时要显示的水果
     */
    private FruitItem mFruit;
    /**
     * Blur level of the images currently shown, compared with new speeds to throttle re-blurring.
     */
    private int mSpeed;
    /**
     * Guard so that only one full re-blur runs at a time for nonzero speeds.
     */
    private boolean isBluring;
    String tag;

    public FruitRoller(Context context) {
        this(context, null);
    }

    public FruitRoller(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FruitRoller(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        setWillNotDraw(false);
        // Bottom stacking puts the last adapter position, index mCount-1, at the bottom, which is
        // why init makes mCount-2 the middle item.
        setStackFromBottom(true);
        mAdapter = new FruitAdapter();
        setAdapter(mAdapter);
    }

    public void init(FruitItem[] data, RollerListener rollerListener, String tag) {
        this.tag = tag;
        mCount = data.length;
        // Middle of the three bottom items once the layout listener has centred them.
        mPosition = mCount - 1 - 1;
        mOrigin = data;
        mData = new Bitmap[mCount];
        mTemp = new Bitmap[mCount];
        for (int i = 0; i < mCount; i++) {
            mData[i] = mOrigin[i].image;
        }
        mAdapter.notifyDataSetChanged();

        // Sizes depend on the measured height, so they are set in the layout listener; before that
        // mMaxHeight and mRoundHeight are 0, and calcDec skips its landing correction.
        getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);
    }

    public void pause(){
        mPaused = true;
    }

    public void resume(){
        mPaused = false;
        // Restarts the frame loop, because each onDraw frame schedules the next one only through
        // invalidate.
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Consumes every touch so the user cannot drag the reel.
        return true;
    }

    /**
     * 生成加速动画的帧效果（滚动增量数组）
     *
     * @param accFrames 加速生成帧总数
     * @param max       最大加速高度
     * @return 生成的滚动增量数组
     */
    public static int[] genAcc(int accFrames, int max) {
        int[] acc = new int[accFrames];
        // Frames from the first value above max onward keep max, so the table ramps up and then
        // holds at full speed.
        Arrays.fill(acc, max);
        for (int i = 0; i < accFrames; i++) {
            int h = TextPositionUtils.calcAccelerate(i, i, 10, 1);
            if (h <= max) {
                acc[i] = h;
            } else {
                break;
            }
        }
        return acc;
    }

    private static final int BOUNCE_FRAMES = 10;

    /**
     * 生成结束时回弹的帧效果（滚动增量数组）
     *
     * @param bounceFrames 回弹帧数
     * @param amplitude    回弹幅度
     * @return 滚动增量数组
     */
    public static int[] genBounce(int bounceFrames, int amplitude) {
        int[] bounce = new int[bounceFrames];
        // Example genBounce(10, 20): the loop fills from the end with -1, -2 and so on up to the
        // start, giving -10 to -1; with amplitude 3 the front keeps -3, giving -3, …, -3, -2, -1.
        // Negative steps move the reel back, ending with a one-pixel step.
        Arrays.fill(bounce, -amplitude);
        int end = bounceFrames - 1;
        int dist = 0;
        while (++dist <= amplitude && end >= 0) {
            bounce[end--] = -dist;
        }
        return bounce;
    }

    private static final int DEC_FRAMES = 100;

    /**
     * 减速函数
     *
     * @param decFrames 减速帧数
     * @param max       最大速度
     * @return 滚动增量数组
     */
    public static int[] genDec(int decFrames, int max) {
        int[] dec = new int[decFrames];
        Arrays.fill(dec, max);
        int end = decFrames - 1;
        int dest = end;//减速结束点
        for (int i = end; i >= 0; i--) {
            int dist = dest - i;//目标距离
            // Quadratic fall towards the last frame, which is 1; ten frames before the end gives
            // 100/50+1 = 3. Once a value tops max, the earlier frames keep max, so with max 150
            // the last 87 frames fall from 148 to 1.
            int h = dist * dist / 50 + 1;
            if (h <= max) {
                dec[i] = h;
            } else {
                break;
            }
        }

        return dec;
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (mIndex >= 0) {
            if (mDec != null) {
                // Deceleration phase: mDec holds the planned slowing and bounce steps, and each
                // frame also sets the blur level through scrollY.
                scrollY(mDec[mIndex++], true);
                invalidate();
                if (mIndex == mDec.length) {//最后结束滚动
                    mIndex = -1;

                    // 滚动结束，清晰度还原
                    mWillStop = false;
                    // Speed 0 bypasses the throttle in replaceBitmap, so sharp images come back;
                    // the adapter refresh also shows the centre item at full alpha, since mIndex
                    // is now -1.
                    replaceBitmap(0);
                }
            } else {
                // A stop request made mid-ramp takes effect only when acceleration reaches its
                // final frame, i.e. at full speed.
                if (mWillStop && mIndex == mAcc.length - 1) {//加速到最后一帧，准备减速
                    calcDec();
                    invalidate();
                } else {
                    scrollY(mAcc[mIndex], true);
                    invalidate();
                    // Only acceleration steps are added here; calcDec adds the whole deceleration
                    // plan in advance.
                    mScrolled += mAcc[mIndex];
                    if (mIndex < mAcc.length - 1) {
                        // At the last frame the index stays put, so the reel keeps full speed
                        // until a stop is requested.
                        mIndex++;
                    }
                }
            }
        }
    }

    private void calcDec() {
        // Resetting to 0 while mDec becomes non-null switches onDraw to the deceleration branch.
        mIndex = 0;
        if (target == -1) {
            // No known target: a random slot is picked and, when the fruit has an image, it is
            // placed there.
            target = NumberUtils.randomInRange(0, mCount);
            if (mFruit != null && mFruit.image != null) {
                replaceOne(mFruit, target);
            }
        }
        int[] bounce = genBounce(BOUNCE_FRAMES, 20);
        // A random number of extra frames varies the length of the stop from call to call.
        int[] dec = genDec(DEC_FRAMES + NumberUtils.randomInRange(0, 50), mMaxHeight);
        mDec = new int[bounce.length + dec.length];
        int i = 0;
        for (int d : dec) {
            mDec[i++] = d;
            // After both loops, mScrolled is the total distance the reel will have moved when the
            // bounce ends.
            mScrolled += d;
        }
        for (int b : bounce) {
            mDec[i++] = b;
            mScrolled += b;
        }

        // Before layout there is no round height, so no landing correction is possible.
        if (mRoundHeight == 0) {
            return;
        }

        // Each item height of positive scroll lowers the middle index by one, so the reel must
        // move mPosition - target items, plus mCount to keep that positive. Example: 8 items of
        // 100, mPosition 6, target 2 and mScrolled % 800 = 350 give 800 + 1200 - 350 = 1650.
        int targetHeight = mPosition + mCount - target;
        int dist = mRoundHeight + targetHeight * mItemHeight - mScrolled % mRoundHeight;
        mPosition = target;
        // The correction is applied at once, unblurred, in steps of at most mMaxHeight, so the
        // planned frames end with the target centred.
        while (dist > mMaxHeight) {
            scrollY(mMaxHeight, false);
            dist -= mMaxHeight;
        }
        scrollY(dist, false);
    }

    /**
     * 开始滚动
     */
    public void startScroll() {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                // After a random delay the state resets; mDec is cleared so that onDraw takes the
                // acceleration branch with the fresh table.
                mIndex = 0;
                mScrolled = 0;
                mAcc = genAcc(ACC_FRAMES, mMaxHeight);
                mDec = null;
                invalidate();

            }
        }, NumberUtils.randomInRange(0, 300));

    }

    /**
     * Index in mOrigin where the reel must stop; -1 tells calcDec to pick one at random.
     */
    private int target;

    /**
     * 显示出中奖数据
     *
     * @param fruit 中奖水果
     */
    public void stopScroll(FruitItem fruit) {
        Objects.toString(fruit);
        mFruit = fruit;
        // This only flags the stop; onDraw starts slowing once acceleration has finished.
        mWillStop = true;
        target = -1;
        if (fruit != null) {
            // Matches by id. An unmatched fruit leaves target at -1, so calcDec places it in a
            // random slot; a null fruit keeps the current middle item.
            for (int i = 0; i < mOrigin.length; i++) {
                if (TextUtils.equals(mOrigin[i].id, fruit.id)) {
                    target = i;
                    break;
                }
            }
        } else {
            target = mPosition;
        }
    }

    /**
     * 设置图片清晰度
     */
    private void replaceBitmap(int speed) {
        // Nonzero speeds are skipped while a blur runs or when within 30 of the last level: from
        // 40, a speed of 60 is ignored but 75 re-blurs.
        if (speed != 0 && (isBluring || Math.abs(speed - mSpeed) < 30)) {
            return;
        }
        mSpeed = speed;

        isBluring = true;
        // The map step blurs every source image into mTemp using mSpeed as read when it runs; only
        // the success callback copies them into mData, so the adapter never sees a half-done set.
        DataSourceHolder.subscribe(new ObservableMap<>(Observable.just(""), new ConsumerCallback<String, String>() {

            @Override
            public String apply(String t) throws Exception {
                // 耗时操作，按速度处理图片
                long first = System.currentTimeMillis();
                for (int i = 0; i < mCount; i++) {
                    mTemp[i] = ShowImageUtils.blurBitmap(mOrigin[i].image, mSpeed);
                }
                long last = System.currentTimeMillis();
                return t;
            }
        }), new ConsumerAction<String>() {
            @Override
            public void accept(String s) throws Exception {
                System.arraycopy(mTemp, 0, mData, 0, mCount);
                mAdapter.notifyDataSetChanged();

                isBluring = false;
            }
        }, new ThrowableConsumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
                // Clearing the flag on failure as well keeps later nonzero speeds from being
                // skipped.
                isBluring = false;
            }
        });
    }

    /**
     * 替换指定位置的数据，并按当前速度处理其图片
     */
    private void replaceOne(FruitItem fruit, int position) {
        if (mOrigin == null) {
            return;
        }
        mOrigin[position] = fruit;
        DataSourceHolder.subscribe(new ObservableMap<>(Observable.just(""), new ConsumerCallback<String, String>() {

            @Override
            public String apply(String t) throws Exception {
                // Blurs just this slot at the current level so it matches its neighbours while the
                // reel moves.
                mTemp[position] = ShowImageUtils.blurBitmap(mOrigin[position].image, mSpeed);
                return t;
            }
        }), new ConsumerAction<String>() {
            @Override
            public void accept(String s) throws Exception {
                mData[position] = mTemp[position];
                mAdapter.notifyDataSetChanged();
            }
        }, new ErrorLogger());
    }

    public void replaceOne (FruitItem fruit) {
        if (fruit == null) {
            return;
        }

        int position = -1;
        for (int i = 0; i < mCount; i++) {
            if (TextUtils.equals(mOrigin[i].id, fruit.id)) {
                position = i;
                break;
            }
        }
        // An unknown fruit overwrites the middle slot; a known one swaps places with the middle
        // item, so the fruit ends up centred without appearing twice.
        if (position == -1) {
            mOrigin[mPosition] = fruit;
        }else {
            mOrigin[position] = mOrigin[mPosition];
            mOrigin[mPosition] = fruit;
        }
        // Rebuilds the shown images from the unblurred sources.
        for (int i = 0; i < mCount; i++) {
            mData[i] = mOrigin[i].image;
        }
        mAdapter.notifyDataSetChanged();
    }

    private void scrollY(int deltaY, boolean isAnim) {
        if (isAnim) {
            // Animated steps pass their size as the blur speed; corrections and the initial
            // centring stay unblurred.
            replaceBitmap(Math.abs(deltaY));
        }
        // Negated so that a positive delta moves the content down, bringing earlier positions into
        // view.
        scrollListBy(-deltaY);
    }

    @Override
    public void invalidate() {
        // Dropping requests while paused also halts the onDraw-driven animation.
        if (!mPaused) {
            super.invalidate();
        }
    }

    public final class FruitAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            // Largest multiple of mCount not above Integer.MAX_VALUE, so the last position maps to
            // index mCount-1 and the reel looks endless; with 8 items this is 2147483640.
            return mCount == 0 ? 0 : Integer.MAX_VALUE - Integer.MAX_VALUE % mCount;
        }

        @Override
        public Object getItem(int position) {
            return mData[position % mCount];
        }

        @Override
        public long getItemId(int position) {
            return mCount == 0 ? 0 : position % mCount;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder vh;
            if (convertView == null) {
                AbsListView.LayoutParams params
                        = new AbsListView.LayoutParams(LayoutParams.MATCH_PARENT, mItemHeight);
                SafeImageView imageView = new SafeImageView(getContext());
                imageView.setLayoutParams(params);
                vh = new ViewHolder(imageView);
                imageView.setPadding(0, DensityHelper.dpToPx(3), 0, DensityHelper.dpToPx(3));
                imageView.setTag(vh);
            } else {
                vh = (ViewHolder) convertView.getTag();
            }

            vh.imageView.setImageBitmap((Bitmap) getItem(position));

            // 透明度控制：滚动中或不是中间的Item设置0.5，否则为1
            float a = (mIndex >= 0 || position % mCount != mPosition) ? 0.5f : 1;
            vh.imageView.setAlpha(a);
            return vh.imageView;
        }
    }

    public final class ViewHolder {
        public final ImageView imageView;

        public ViewHolder(SafeImageView imageView) {
            this.imageView = imageView;
        }
    }

    public interface RollerListener {
    }
}
