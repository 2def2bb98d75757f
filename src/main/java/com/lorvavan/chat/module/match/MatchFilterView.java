/*
 * Full-screen filter panel for matching, with language checkboxes, an age range seek bar and a
 * video-type radio group over a dimmed background. The decor-view constructor records the nearest
 * FrameLayout, and show attaches the panel there; both show and dismiss animate through posted
 * runnables. Language boxes are built from a string array and matched to request keys by position,
 * box 0 is exclusive of the others, and at least one box always stays checked. Confirm writes the
 * chosen ages, languages and video type to MatchAnchorLoader and preferences, then resets the
 * DiscoverFragment's matching UI and calls requestMatch.
 */
package com.lorvavan.chat.module.match;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import app.databinding.MatchFilterBinding;
import app.match.MatchAnchorLoader;
import prefs.PreferenceManager;
import session.SessionManager;

import com.lorvavan.chat.module.billing.ui.vip.NewVipSubActivity;
import com.lorvavan.chat.ui.widgets.rangeseekbar.RangeSeekBar;
import com.lorvavan.chat.ui.widgets.rangeseekbar.RangeChangeListener;
import com.lorvavan.chat.utility.AnimationUtils2;
import com.lorvavan.chat.utility.DeviceInfo;
import com.lorvavan.chat.utility.UIHelper;
import com.mumu.videochat.R;

import java.util.ArrayList;
import java.util.List;

public class MatchFilterView extends FrameLayout
        implements RangeChangeListener, RadioGroup.OnCheckedChangeListener, View.OnClickListener {

    MatchFilterBinding mBinding;

    /**
     * Request keys, in the same order as the label array. Checkbox i maps to mLanguageKey[i] in
     * both getCheckedLanguageTag and restoreLanguageData, so the label array can hold at most
     * these nine entries.
     */
    private String[] mLanguageKey = {
            "all",
            "en",
            "tr",
            "ar",
            "in",
            "es",
            "hi",
            "fr",
            "de"
    };
    /**
     * Runs after the FrameLayout constructor, so resources are already available; initLanguageTag
     * creates one checkbox per entry.
     */
    private String[] mLanguage = getResources().getStringArray(R.array.match_filter_language);

    private List<String> mCheckedLangTag = new ArrayList<>();
    /**
     * Defaults of 18 to 50 are also the seek bar's starting range set in init; an end of 50 is
     * shown as "50+".
     */
    private int mStartAge = 18;
    private int mEndAge = 50;

    /**
     * Either "all" or "privateVideo", set by onCheckedChanged and sent to MatchAnchorLoader on
     * confirm.
     */
    private String mVideoType = "all";

    /**
     * Last accepted radio id, used to restore the selection when a VIP-only choice is refused.
     */
    private int mCheckedRadioId = 0;
    /**
     * Number of boxes that were checked at the last getCheckedLanguageTag scan.
     */
    private int mCheckedNum = 0;

    private View mViewBackground;
    private FrameLayout mRootView;
    private FragmentActivity mActivity;
    private FilterListener mListener;
    /**
     * Set only once confirm gets past the language check; read through isConfirm().
     */
    private boolean isConfirm;

    public MatchFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    /**
     * Overlay constructor: it records the FrameLayout that show attaches to. The other
     * constructors leave mRootView null, so show never attaches those instances.
     */
    public MatchFilterView(Context context, View decorView, FilterListener listener) {
        super(context);

        mRootView = getRootLayout(decorView);
        mListener = listener;
        init();
    }

    /**
     * Climbs the parent chain until it reaches a FrameLayout, and returns the starting view itself
     * when that view already is one.
     */
    private FrameLayout getRootLayout(View parent) {
        if (parent instanceof FrameLayout) {
            return (FrameLayout) parent;
        } else {
            return getRootLayout(((View) parent.getParent()));
        }
    }

    public MatchFilterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

    public MatchFilterView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        init();
    }

    private void init() {
        // With a context that is not a FragmentActivity nothing is built, and mBinding stays null.
        if (!(getContext() instanceof FragmentActivity)) {
            return;
        }
        mActivity = (FragmentActivity) getContext();

        // The dim layer is added before the inflated content so it sits beneath it; a click on it
        // reaches onClick and dismisses the panel.
        mViewBackground = new View(mActivity);
        mViewBackground.setBackgroundColor(getResources().getColor(R.color.black_alpha_60));
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );
        mViewBackground.setOnClickListener(this);
        addView(mViewBackground, params);

        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mActivity), R.layout.match_filter, this, true);
        mBinding.setFilter(this);

        // Push the title below the status bar, since the panel fills the whole window.
        LinearLayout.LayoutParams vP = (LinearLayout.LayoutParams) mBinding.titleLayout.getLayoutParams();
        vP.topMargin = UIHelper.getInsetStatusBarHeight(mActivity);

        initLanguageTag();
        mBinding.ageSeekBar.setValue(mStartAge, mEndAge);
        mBinding.ageSeekBar.setOnRangeChangedListener(this);
        mBinding.rgVideoType.setOnCheckedChangeListener(this);
        // Start on "all"; checkRadioButton also records it in mCheckedRadioId.
        checkRadioButton(R.id.rb_video_all);
    }

    /**
     * Builds one styled, text-only checkbox per language label and checks the first ("all") box,
     * so a language is selected from the start.
     */
    @SuppressLint("ResourceType")
    private void initLanguageTag() {
        for (int i = 0; i < mLanguage.length; i++) {
            String lang = mLanguage[i];
            final int position = i;
            CheckBox checkBox = new CheckBox(mActivity);
            checkBox.setHeight(DeviceInfo.dpToPx(30));
            checkBox.setTextSize(14);
            checkBox.setGravity(Gravity.CENTER);
            checkBox.setPadding(DeviceInfo.dpToPx(13), 0, DeviceInfo.dpToPx(13), 0);
            checkBox.setButtonDrawable(null);
            checkBox.setTextColor(getResources().getColorStateList(R.drawable.selector_match_filter));
            checkBox.setBackgroundResource(R.drawable.bg_match_filter_item);
            checkBox.setText(lang);

            checkBox.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Runs after the click has toggled the box. If no box is left checked, this
                    // box is checked again; for example unchecking the only checked "en" puts its
                    // tick back. Otherwise the exclusivity of box 0 is applied.
                    getCheckedLanguageTag();
                    if (mCheckedNum <= 0) {  // 不能不选语言
                        ((CheckBox)mBinding.languageLayout.getChildAt(position)).setChecked(true);
                    } else {
                        resetLanguageStatus(position);
                    }
                }
            });
            if (i == 0) {
                checkBox.setChecked(true);
            }
            mBinding.languageLayout.addView(checkBox);
        }
    }

    public void clickFilterClosed(View view) {
        dismiss();
    }

    /**
     * Confirm goes ahead only when at least one language is checked.
     */
    public void clickFilterConfirm(View view) {
        getCheckedLanguageTag();
        if (mCheckedLangTag.size() <= 0) {
            return;
        }
        isConfirm = true;

        if (mListener != null) {
            // The listener must be a DiscoverFilterListener; any other implementation makes this
            // cast throw.
            DiscoverFilterListener listener = (DiscoverFilterListener) mListener;
            MatchAnchorLoader.getInstance().endAge = mEndAge;
            MatchAnchorLoader.getInstance().startAge = mStartAge;
            MatchAnchorLoader.getInstance().languages = mCheckedLangTag.toArray(new String[mCheckedLangTag.size()]);
            MatchAnchorLoader.getInstance().videoType = mVideoType;
            // Ages and video type are saved to preferences, while the languages go only to the
            // loader.
            PreferenceManager.getInstance().putInt(mStartAge, "match_filter_start_age");
            PreferenceManager.getInstance().putInt(mEndAge, "match_filter_end_age");
            PreferenceManager.getInstance().putString("match_filter_video_type", mVideoType);

            DiscoverFragment fragment = listener.fragment;
            fragment.matchState.setValue(MatchStatus.MATCH_LOADING);
            fragment.stopCamera();
            // With a viewer count of 0, a random base from 1000 up to 2300 is used instead; for
            // example a base of 1500 divided by 4.0 gives 375.
            int onlineCount = fragment.viewerCount;
            // 匹配中人数取在线人数的 1/3 到 1/5
            fragment.matchCount = (int) ((onlineCount == 0 ? (int) (Math.random() * 1300.0 + 1000.0) : onlineCount)
                    / (Math.random() * 2.0 + 3.0));
            fragment.binding.countText.setContent("1");
            fragment.binding.countText.setContent(String.valueOf(fragment.matchCount));
            fragment.binding.roundFrame.changeVisibility(GONE);
            fragment.binding.infoLayout.setVisibility(VISIBLE);
            fragment.binding.contentLayout.setVisibility(VISIBLE);
            fragment.binding.actionRow.setVisibility(GONE);
            fragment.binding.dislikeCountDown.changeVisibility(GONE);
            // Clear the old cards and notify observers so the previous results vanish before the
            // new request runs.
            MatchCardAdapter adapter = fragment.cardAdapter;
            adapter.items.clear();
            adapter.dataSetObservable.notifyChanged();
            fragment.binding.lottieView.playAnimation();
            fragment.binding.switchText.startSwitch();
            fragment.requestMatch();
        }
        dismiss();
    }

    /**
     * Rebuilds mCheckedLangTag and mCheckedNum from the current box states, taking key i for each
     * checked box i.
     */
    private void getCheckedLanguageTag() {
        mCheckedLangTag.clear();
        mCheckedNum = 0;

        for (int i = 0, count = mBinding.languageLayout.getChildCount(); i < count; i++) {
            CheckBox cb = (CheckBox) mBinding.languageLayout.getChildAt(i);
            if (cb.isChecked()) {
                mCheckedLangTag.add(mLanguageKey[i]);
                mCheckedNum ++;
            }
        }
    }

    @Override
    public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
        // The seek bar reports floats, which are truncated to int ages; for example a right value
        // of 42.7 shows "42", while 50.0 or more shows "50+".
        if (mStartAge != leftValue || mEndAge != rightValue) {
            mStartAge = (int) leftValue;
            mEndAge = (int) rightValue;

            mBinding.tvStartAge.setText(String.valueOf(mStartAge));

            String rightStr = rightValue >= 50 ? "50+" : String.valueOf(mEndAge);
            mBinding.tvEndAge.setText(rightStr);
        }
    }

    @Override
    public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {}

    @Override
    public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {}

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

        // A non-VIP user picking "have videos" is put back on the previous button and sent to the
        // subscription page. The revert fires this listener again with the old id, which then
        // takes the normal path.
        if (checkedId == R.id.rb_video_have_videos
                && !isVip()) {
            // 还原选中
            checkRadioButton(mCheckedRadioId);
            // 打开会员
            NewVipSubActivity.start(getContext(), "vip_screen", "discovery");
            return;
        }

        // Any id other than the "all" button counts as private video.
        if (checkedId != R.id.rb_video_all) {
            mVideoType = "privateVideo";
        } else {
            mVideoType = "all";
        }
        mCheckedRadioId = checkedId;
    }

    /**
     * Reads the id back from the group instead of trusting the argument.
     */
    private void checkRadioButton(int id) {
        mBinding.rgVideoType.check(id);
        mCheckedRadioId = mBinding.rgVideoType.getCheckedRadioButtonId();
    }

    /**
     * Any videoType other than "all" selects "have videos", and that selection passes through
     * onCheckedChanged and its VIP check. videoType must not be null.
     */
    public void restoreData(List<String> languageItems, int startAge, int endAge, String videoType) {
        restoreLanguageData(languageItems);

        mBinding.ageSeekBar.setValue(startAge, endAge);

        if (!videoType.equals("all")) {
            checkRadioButton(R.id.rb_video_have_videos);
        } else {
            checkRadioButton(R.id.rb_video_all);
        }
    }

    /**
     * 还原选中的语言按钮
     */
    private void restoreLanguageData(List<String> languageTags) {
        // A null list leaves the boxes as they are, while an empty list unchecks every box and
        // then checks box 0, so a language is always selected.
        if (languageTags == null) {
            return;
        }

        for (int i = 0, count = mBinding.languageLayout.getChildCount(); i < count; i++) {
            CheckBox childView = (CheckBox) mBinding.languageLayout.getChildAt(i);
            if (languageTags.contains(mLanguageKey[i])) {
                childView.setChecked(true);
            } else {
                childView.setChecked(false);
            }
        }
        if (languageTags.size() <= 0) {
            CheckBox childView = (CheckBox) mBinding.languageLayout.getChildAt(0);
            childView.setChecked(true);
        }
    }

    private void resetLanguageStatus(int position) {
        int childCount = mBinding.languageLayout.getChildCount();
        if (position == 0) {
            // 点击第一个选项时，取消其他选项；否则取消第一个选项。
            for (int i = 0; i < childCount; i++) {
                CheckBox cb = (CheckBox) mBinding.languageLayout.getChildAt(i);
                if (i == 0) {
                    cb.setChecked(true);
                } else {
                    cb.setChecked(false);
                }
            }
        } else {
            CheckBox cb = (CheckBox) mBinding.languageLayout.getChildAt(0);
            cb.setChecked(false);
        }
    }

    public boolean isConfirm() {
        return isConfirm;
    }

    /**
     * Attaches only once and starts INVISIBLE, leaving the posted animation to reveal the panel.
     */
    public void show() {
        if (mRootView != null && getParent() == null) {
            mRootView.addView(this);
            setVisibility(INVISIBLE);
        }
        AnimationUtils2.fadeView(mViewBackground, true);
        animInOut(true);
    }

    public void dismiss() {
        animInOut(false);
        AnimationUtils2.fadeView(mViewBackground, false);
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }

    private void animInOut(boolean in) {
        mBinding.contentLayout.post(new FilterAnimRunnable(this, in));
    }

    /**
     * False whenever the session has no userInfo; otherwise the result comes from the second
     * check.
     */
    private boolean isVip() {
        return SessionManager.getInstance().userInfo != null
                && androidx.activity.o_2.l();
    }

    /**
     * Counts as visible if the view is VISIBLE or has any alpha above zero.
     */
    private boolean isVisibilityToUser() {
        return getVisibility() == VISIBLE || getAlpha() > 0;
    }

    /**
     * Empty marker type; confirm casts it to DiscoverFilterListener to reach the fragment.
     */
    public interface FilterListener {
    }
}
