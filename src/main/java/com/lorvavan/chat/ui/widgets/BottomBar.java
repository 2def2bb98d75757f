/*
 * Builds the home screen's bottom tab bar as a horizontal row of inflated tab views, with optional
 * tabs switched on by preference flags. The constructor fills parallel lists of labels and of
 * light and dark icon sets. init then inflates one child per label and wires each click to
 * checkAt. checkAt records the selected tab, swaps every icon and the background between the two
 * styles, and through the listener drives the home pager, the status bar and the free-call
 * refresh. Children exist only after init, so earlier calls change only the stored index and
 * background.
 */
package com.lorvavan.chat.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lorvavan.chat.module.home.BottomBarListener;
import com.lorvavan.chat.module.home.HomeActivity;
import com.lorvavan.chat.module.home.HomeViewPager;
import com.lorvavan.chat.utility.UIHelper;
import com.mumu.videochat.R;
import app.databinding.MainTabBinding;
import app.gift.ActivityEntryHolder;
import activity.EntryBase;
import prefs.PreferenceManager;
import session.SessionManager;

import java.util.ArrayList;
import java.util.List;

public class BottomBar extends LinearLayout {

    /**
     * One label per tab; its size sets how many children init inflates.
     */
    private final List<Integer> textResArray = new ArrayList<>();
    private final List<Integer> uncheckedImageResArray = new ArrayList<>();
    private final List<Integer> checkedImageResArray = new ArrayList<>();

    //白色背景下使用的深色图片
    private final List<Integer>darkUncheckedImageResArray= new ArrayList<>();
    private final List<Integer>darkCheckedImageResArray= new ArrayList<>();

    /**
     * -1 means nothing selected, so the first checkAt, even for index 0, always runs.
     */
    private int currentIndex = -1;
    private OnCheckedListener onCheckedListener;

    public BottomBar(Context context) {
        this(context, null);
    }

    /**
     * Each list gets three fixed entries plus one per enabled flag, so all five lists share a
     * length and position i in any of them belongs to child i. The flags are read once per
     * construction; later changes do not rebuild the bar.
     */
    private void initData() {
        boolean isNearbyVisible = PreferenceManager.getInstance().isEnabled("is_nearby_visible");
        boolean showTabEnabled = PreferenceManager.getInstance().getBoolean("is_show_tab_enabled", false);

        textResArray.add(R.string.home_bottom_tab_video_chat);
        if (showTabEnabled) {
            textResArray.add(R.string.home_bottom_tab_online);
        }
        textResArray.add(R.string.home_bottom_tab_ranking);
        textResArray.add(R.string.home_bottom_tab_game_center);
        if(isNearbyVisible){
            textResArray.add(R.string.home_bottom_tab_Discover);
        }

        uncheckedImageResArray.add(R.drawable.tab_home_default);
        if (showTabEnabled) {
            uncheckedImageResArray.add(R.drawable.tab_show_default);
        }
        if (isNearbyVisible) {
            uncheckedImageResArray.add(R.drawable.tab_nearby_default);
        }
        uncheckedImageResArray.add(R.drawable.tab_messages_default);
        uncheckedImageResArray.add(R.drawable.tab_mine_default);

        checkedImageResArray.add(R.drawable.tab_home_selected);
        if (showTabEnabled) {
            checkedImageResArray.add(R.drawable.tab_show_selected);
        }
        if (isNearbyVisible) {
            checkedImageResArray.add(R.drawable.tab_nearby_selected);
        }
        checkedImageResArray.add(R.drawable.tab_messages_selected);
        checkedImageResArray.add(R.drawable.tab_mine_selected);

        darkUncheckedImageResArray.add(R.drawable.dark_tab_home_default);
        if (showTabEnabled) {
            darkUncheckedImageResArray.add(R.drawable.dark_tab_show_default);
        }
        if (isNearbyVisible) {
            darkUncheckedImageResArray.add(R.drawable.dark_tab_nearby_default);
        }
        darkUncheckedImageResArray.add(R.drawable.dark_tab_messages_default);
        darkUncheckedImageResArray.add(R.drawable.dark_tab_mine_default);

        darkCheckedImageResArray.add(R.drawable.dark_tab_home_selected);
        if(showTabEnabled) {
            darkCheckedImageResArray.add(R.drawable.dark_tab_show_selected);
        }
        if (isNearbyVisible) {
            darkCheckedImageResArray.add(R.drawable.dark_tab_nearby_selected);
        }
        darkCheckedImageResArray.add(R.drawable.dark_tab_messages_selected);
        darkCheckedImageResArray.add(R.drawable.dark_tab_mine_selected);

        // Starts in the light-icon style that changBottomColour(false) also applies.
        setBackgroundColor(getResources().getColor(R.color.black_alpha_2));
    }
    //更换首页底栏图片和背景的颜色
    public void changBottomColour(boolean isChange) {
        if (isChange) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                ImageView imageView = child.findViewById(R.id.iv);
                if (i == getCurrentIndex()) {
                    imageView.setImageResource(darkCheckedImageResArray.get(i));
                } else {
                    imageView.setImageResource(darkUncheckedImageResArray.get(i));
                }
            }
            setBackgroundColor(getResources().getColor(R.color.white));
        } else {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                ImageView imageView = child.findViewById(R.id.iv);
                if (i == getCurrentIndex()) {
                    imageView.setImageResource(checkedImageResArray.get(i));
                } else {
                    imageView.setImageResource(uncheckedImageResArray.get(i));
                }
            }
            setBackgroundColor(getResources().getColor(R.color.black_alpha_2));
        }
    }

    public void checkAt(int index) {
        if (index != currentIndex) {
            currentIndex = index;
            // Dark style for the last two tabs; with five tabs, indices 3 and 4 switch to dark
            // icons on white.
            changBottomColour(index > textResArray.size()-3);
            if (onCheckedListener != null) {
                // The listener passed to init must be a BottomBarListener, since its activity
                // field is read through a cast and the pager is reached through that activity's
                // binding.
                HomeActivity activity = ((BottomBarListener) onCheckedListener).activity;
                EntryBase entry = ActivityEntryHolder.getEntry();
                if (entry != null) {
                    entry.supportsType(index);
                }
                ((MainTabBinding) activity.binding).viewPager.selectPage(index);
                // Dark status-bar icons only on the messages page.
                if (index == HomeViewPager.INDEX_MESSAGE) {
                    UIHelper.setAndroidNativeLightStatusBar(activity, true);
                } else {
                    UIHelper.setAndroidNativeLightStatusBar(activity, false);
                }
                SessionManager sessionManager = SessionManager.getInstance();
                // Null counts as enabled, so free-call status reloads unless the flag is
                // explicitly false.
                Boolean refreshEnabled = sessionManager.flag;
                if (refreshEnabled == null || refreshEnabled) {
                    sessionManager.loadFreeCallStatus();
                }
            }
        }
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public void init(OnCheckedListener onCheckedListener) {
        this.onCheckedListener = onCheckedListener;
        for (int i = 0; i < textResArray.size(); i++) {
            View child = LayoutInflater.from(getContext()).inflate(R.layout.item_bottom_bar, this, false);
            // Copy of the loop index, captured by the click listener.
            int finalI = i;
            child.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    checkAt(finalI);
                }
            });
            addView(child);
        }
    }

    /**
     * Indices past the last child give null from getChildAt and are skipped.
     */
    public void setBadgeShow(int index, boolean show) {
        if(index < 0){
            return;
        }
        View view = getChildAt(index);
        if(view != null){
            view.findViewById(R.id.badge).setVisibility(show?View.VISIBLE:View.GONE);
        }
    }

    /**
     * GONE removes the tab from layout rather than only hiding it, so the remaining tabs can take
     * its space.
     */
    public void setItemShow(int index,boolean show){
        if(index < 0){
            return;
        }
        View view = getChildAt(index);
        view.setVisibility(show?View.VISIBLE : View.GONE);
    }

    public BottomBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor ends here, so the resource lists are filled exactly once per instance,
     * before init inflates children.
     */
    public BottomBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        initData();
    }

    /**
     * Declares no methods; checkAt depends on the object passed to init being a BottomBarListener.
     */
    public interface OnCheckedListener {
    }

}
