/*
 * Shows a changing set of avatar images scattered over a screen-wide area, each one growing in and
 * shrinking out by scale. A static table holds eight groups of four candidate spots. showImages
 * drops one group at random and places one image at a random spot in each remaining group. It then
 * assigns shuffled drawables and starts a scale pulse on every image. The image views, their
 * animators and the pending round's subscription are kept in fields, so a new round or cancelAll
 * can remove or stop the previous one first.
 */
package com.lorvavan.chat.module.show.view;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Pair;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.lorvavan.chat.utility.DensityHelper;
import com.lorvavan.chat.utility.DeviceInfo;
import com.lorvavan.chat.utility.NumberUtils;
import com.lorvavan.chat.utility.UIHelper;
import com.mumu.videochat.R;

import io.reactivex.internal.functions.Functions;

import disposables.StreamSubscription;

import functions.ConsumerAction;
import functions.ConsumerCallback;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import operators.SingleMapSource;
import operators.SingleObserveOnSource;

import reactive.ReactiveSource;

import schedulers.WorkSchedulers;

import ui.UiSchedulers;

public class ShowAvatarView extends FrameLayout {
    /**
     * Avatar diameters in dp; one is picked for each image and converted to pixels with
     * DensityHelper.dpToPx.
     */
    private static final int[] avatarSizes = new int[]{22, 36, 44, 52};
    /**
     * Pool of 80 avatar drawables, copied into the avatars list by every constructor so that
     * shuffling never reorders this array.
     */
    private static final Integer[] avatarRes = new Integer[]{
            R.drawable.pic_1,
            R.drawable.pic_2,
            R.drawable.pic_3,
            R.drawable.pic_4,
            R.drawable.pic_5,
            R.drawable.pic_6,
            R.drawable.pic_7,
            R.drawable.pic_8,
            R.drawable.pic_9,
            R.drawable.pic_10,
            R.drawable.pic_11,
            R.drawable.pic_12,
            R.drawable.pic_13,
            R.drawable.pic_14,
            R.drawable.pic_15,
            R.drawable.pic_16,
            R.drawable.pic_17,
            R.drawable.pic_18,
            R.drawable.pic_19,
            R.drawable.pic_20,
            R.drawable.pic_21,
            R.drawable.pic_22,
            R.drawable.pic_23,
            R.drawable.pic_24,
            R.drawable.pic_25,
            R.drawable.pic_26,
            R.drawable.pic_27,
            R.drawable.pic_28,
            R.drawable.pic_29,
            R.drawable.pic_30,
            R.drawable.pic_31,
            R.drawable.pic_32,
            R.drawable.pic_33,
            R.drawable.pic_34,
            R.drawable.pic_35,
            R.drawable.pic_36,
            R.drawable.pic_37,
            R.drawable.pic_38,
            R.drawable.pic_39,
            R.drawable.pic_40,
            R.drawable.pic_41,
            R.drawable.pic_42,
            R.drawable.pic_43,
            R.drawable.pic_44,
            R.drawable.pic_45,
            R.drawable.pic_46,
            R.drawable.pic_47,
            R.drawable.pic_48,
            R.drawable.pic_49,
            R.drawable.pic_50,
            R.drawable.pic_51,
            R.drawable.pic_52,
            R.drawable.pic_53,
            R.drawable.pic_54,
            R.drawable.pic_55,
            R.drawable.pic_56,
            R.drawable.pic_57,
            R.drawable.pic_58,
            R.drawable.pic_59,
            R.drawable.pic_60,
            R.drawable.pic_61,
            R.drawable.pic_62,
            R.drawable.pic_63,
            R.drawable.pic_64,
            R.drawable.pic_65,
            R.drawable.pic_66,
            R.drawable.pic_67,
            R.drawable.pic_68,
            R.drawable.pic_69,
            R.drawable.pic_70,
            R.drawable.pic_71,
            R.drawable.pic_72,
            R.drawable.pic_73,
            R.drawable.pic_74,
            R.drawable.pic_75,
            R.drawable.pic_76,
            R.drawable.pic_77,
            R.drawable.pic_78,
            R.drawable.pic_79,
            R.drawable.pic_80,
    };
    /**
     * Eight groups of four candidate positions; x is already in pixels, while y is still in dp and
     * is converted when an image is placed.
     */
    private static final List<List<Pair<Integer, Integer>>> mPointList = new ArrayList<>();

    static {
        //0
        List<Pair<Integer, Integer>> zeroPointList = new ArrayList<>(4);
        // Runs once, at class load, so the x values use the screen width reported at that moment;
        // a later width change is not reflected.
        zeroPointList.add(new Pair<>(getX(90), 87));
        zeroPointList.add(new Pair<>(getX(57), 116));
        zeroPointList.add(new Pair<>(getX(35), 157));
        zeroPointList.add(new Pair<>(getX(90), 155));
        mPointList.add(zeroPointList);
        //1
        List<Pair<Integer, Integer>> oncePointList = new ArrayList<>(4);
        oncePointList.add(new Pair<>(getX(180), 123));
        oncePointList.add(new Pair<>(getX(143), 118));
        oncePointList.add(new Pair<>(getX(186), 105));
        oncePointList.add(new Pair<>(getX(200), 156));
        mPointList.add(oncePointList);
        //2
        List<Pair<Integer, Integer>> twicePointList = new ArrayList<>(4);
        twicePointList.add(new Pair<>(getX(290), 92));
        twicePointList.add(new Pair<>(getX(325), 122));
        twicePointList.add(new Pair<>(getX(283), 105));
        twicePointList.add(new Pair<>(getX(313), 177));
        mPointList.add(twicePointList);
        //3
        List<Pair<Integer, Integer>> thirdPointList = new ArrayList<>(4);
        thirdPointList.add(new Pair<>(getX(100), 206));
        thirdPointList.add(new Pair<>(getX(124), 186));
        thirdPointList.add(new Pair<>(getX(117), 244));
        thirdPointList.add(new Pair<>(getX(42), 233));
        mPointList.add(thirdPointList);
        //4
        List<Pair<Integer, Integer>> fourPointList = new ArrayList<>(4);
        fourPointList.add(new Pair<>(getX(272), 212));
        fourPointList.add(new Pair<>(getX(304), 182));
        fourPointList.add(new Pair<>(getX(290), 232));
        fourPointList.add(new Pair<>(getX(300), 222));
        mPointList.add(fourPointList);
        //5
        List<Pair<Integer, Integer>> fivePointList = new ArrayList<>(4);
        fivePointList.add(new Pair<>(getX(63), 304));
        fivePointList.add(new Pair<>(getX(91), 298));
        fivePointList.add(new Pair<>(getX(60), 186));
        fivePointList.add(new Pair<>(getX(75), 328));
        mPointList.add(fivePointList);
        //6
        List<Pair<Integer, Integer>> sixPointList = new ArrayList<>(4);
        sixPointList.add(new Pair<>(getX(134), 302));
        sixPointList.add(new Pair<>(getX(178), 307));
        sixPointList.add(new Pair<>(getX(215), 346));
        sixPointList.add(new Pair<>(getX(168), 334));
        mPointList.add(sixPointList);
        //7
        List<Pair<Integer, Integer>> sevenPointList = new ArrayList<>(4);
        sevenPointList.add(new Pair<>(getX(270), 331));
        sevenPointList.add(new Pair<>(getX(243), 290));
        sevenPointList.add(new Pair<>(getX(273), 275));
        sevenPointList.add(new Pair<>(getX(260), 309));
        mPointList.add(sevenPointList);
    }

    // Scales a position on a 360-wide design to the screen width.
    private static int getX(int degrees) {
        final BigDecimal _360 = new BigDecimal(360);
        // Example: getX(57) divides to 0.1583 (four decimals, HALF_DOWN); on a 1080 px wide screen
        // that gives 170.96, truncated to 170, while getX(90) gives exactly a quarter of the
        // width.
        BigDecimal percent = new BigDecimal(degrees).divide(_360, 4, RoundingMode.HALF_DOWN);
        return (int) (percent.floatValue() * DeviceInfo.getScreenWidth());
    }

    /**
     * Placement of one image, stored as its view tag: x is the horizontal centre in pixels, y is
     * the top edge in pixels, and halfSize is half the side length.
     */
    public static final class AvatarPosition {
        public int x;
        public int y;
        public int halfSize;
    }

    /**
     * Shuffled copy of avatarRes; each round assigns its first images.size() entries.
     */
    private final List<Integer> avatars = new ArrayList();
    /**
     * Image views of the current round, replaced as a whole by showImages.
     */
    private final List<ImageView> images = new ArrayList();
    /**
     * Both scale animators of every image in the current round, kept so that stopAllAlpha can
     * cancel them.
     */
    private final List<Animator> animatorList = new ArrayList();
    /**
     * Subscription of the round being prepared; it is disposed through UIHelper before a new round
     * starts and in cancelAll.
     */
    private StreamSubscription mInitDisposable;

    public ShowAvatarView(Context context) {
        super(context);
        init();
    }

    public ShowAvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ShowAvatarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Called by every constructor; fills the shuffle pool once per instance.
     */
    private void init() {
        this.avatars.addAll(Arrays.asList(avatarRes));
    }

    /**
     * Each image gets one random duration between minDuration and maxDuration, shared by its X and
     * Y animators, so both axes go from 0 to 1 and back to 0 in step.
     */
    private void startAllAlpha(int minDuration, int maxDuration) {
        // Cancels the previous round's animators first, which also keeps animatorList from growing
        // across rounds.
        stopAllAlpha();

        int duration;

        for (ImageView img : this.images) {
            // Set visible here because HideOnEndListener sets the image GONE at the end of each
            // pulse.
            img.setVisibility(VISIBLE);
            duration = NumberUtils.randomInt(minDuration, maxDuration);

            ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(img, "scaleX", 0f, 1f, 0f);
            scaleXAnim.setDuration(duration);
            // Only the X animator carries the listener; both animators share one duration, so one
            // hide per image is enough.
            scaleXAnim.addListener(new HideOnEndListener(img));
            ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(img, "scaleY", 0f, 1f, 0f);
            scaleYAnim.setDuration(duration);

            scaleXAnim.start();
            scaleYAnim.start();

            animatorList.add(scaleXAnim);
            animatorList.add(scaleYAnim);
        }
    }

    private void stopAllAlpha() {
        // On Android, cancel on a running animator also calls onAnimationEnd, so a cancelled X
        // animator hides its image through HideOnEndListener.
        for (Animator animator : animatorList) {
            animator.cancel();
        }
        // Cleared so that a later start or stop does not touch animators of an old round.
        animatorList.clear();
    }

    public void cancelAll() {
        // getHandler() is null while the view is detached. The handler is the window's, shared
        // by its views, so only the messages that carry this view (its delayed redraws) are
        // removed.
        if (getHandler() != null) {
            getHandler().removeCallbacksAndMessages(this);
        }
        // After the handler messages, the pending round is disposed and every pulse animator is
        // cancelled; the image views stay attached to this layout.
        UIHelper.dispose(mInitDisposable);
        stopAllAlpha();
    }

    /**
     * The just(...) item only acts as a trigger: subscription happens on a background scheduler,
     * and the chain moves to the main thread before the map step, because that step removes and
     * adds child views on the UI thread.
     */
    public void showImages() {
        // Disposes the previous pending round so that two rounds do not build images at the same
        // time.
        UIHelper.dispose(mInitDisposable);
        SingleObserveOnSource source = ReactiveSource.just(new Object())
                .subscribeOn(WorkSchedulers.background)
                .observeOn(UiSchedulers.main());
        mInitDisposable = new SingleMapSource<>(source, new ConsumerCallback() {
                    @Override
                    public final Object apply(Object o) throws Exception {
                        // The previous round's images leave the layout before seven new ones
                        // are added.
                        for (ImageView image : images) {
                            removeView(image);
                        }
                        images.clear();
                        // The index from randomInt(0, 8) picks the group removed from a copy, so
                        // seven groups get an image and the static table itself is left intact.
                        int exclude = NumberUtils.randomInt(0, 8);
                        List<List<Pair<Integer, Integer>>> cloneList = new ArrayList<>(mPointList);
                        cloneList.remove(exclude);
                        for (List<Pair<Integer, Integer>> pairList : cloneList) {
                            // One of the group's four candidate spots, chosen at random.
                            Pair<Integer, Integer> pair = pairList.get(NumberUtils.randomInt(0, 4));
                            int size = avatarSizes[NumberUtils.randomInt(0, 4)];
                            AvatarPosition avatarPosition = new AvatarPosition();
                            // Example: if dpToPx(44) returns 132, halfSize is 66, the view is 132
                            // by 132 pixels and its start margin is x minus 66, so x marks the
                            // centre while y marks the top.
                            avatarPosition.halfSize = DensityHelper.dpToPx(size) / 2;
                            avatarPosition.x = pair.first;
                            avatarPosition.y = DensityHelper.dpToPx(pair.second);
                            ImageView imageView = new ImageView(getContext());
                            imageView.setBackgroundResource(R.drawable.bg_card_avatar);
                            // Starts at zero scale, so each image stays invisible until its pulse
                            // animator grows it.
                            imageView.setScaleX(0f);
                            imageView.setScaleY(0f);
                            imageView.setTag(avatarPosition);
                            LayoutParams params = new LayoutParams(avatarPosition.halfSize * 2, avatarPosition.halfSize * 2);
                            params.setMarginStart(avatarPosition.x - avatarPosition.halfSize);
                            params.topMargin = avatarPosition.y;
                            addView(imageView, params);
                            images.add(imageView);
                        }
                        // Shuffled on the main thread before the subscriber runs, so each round
                        // takes a different first seven of the 80 drawables.
                        Collections.shuffle(avatars);
                        // The returned value is ignored; the subscriber only needs the signal.
                        return 0;
                    }
                })
                .observeOn(UiSchedulers.main())
                .subscribe(new ConsumerAction() {
                    @Override
                    public final void accept(Object o) throws Exception {
                        // Pairs image i with avatar i; images holds at most seven views and
                        // avatars holds 80, so the index stays in range.
                        int i = 0;
                        while (i < images.size()) {
                            images.get(i).setImageResource(avatars.get(i));
                            i++;
                        }
                        // Each image pulses once, for 2.5 to 5 seconds, and is then hidden;
                        // another pulse needs another showImages call.
                        startAllAlpha(2500, 5000);
                    }
                }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION);
    }
}
