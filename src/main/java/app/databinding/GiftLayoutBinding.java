/*
 * Holds the gift panel's views: close and recharge controls, a tab bar and pager, containers, the
 * coin balance and a chat hint. The constructor stores the nine views passed in and aliases the
 * coin text as tvCoinText. It then finds the two guide views by id under the root.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.tabs.TabLayout;
import com.lorvavan.chat.ui.widgets.rtlviewpager.RtlViewPager;
import com.mumu.videochat.R;

/**
 * Base of GiftPanelBinding (views in constructor order).
 */
public abstract class GiftLayoutBinding extends ViewDataBinding {

    public final FrameLayout btmLayout;
    public final ImageButton btnClose;
    public final TextView btnRecharge;
    public final FrameLayout fmtContainer;
    public final FrameLayout rootLayout;
    public final TabLayout tabLayout;
    public final TextView tvChatGiftHint;
    public final TextView tvCoins;
    public final RtlViewPager viewPager;
    public final TextView tvCoinText; // = tvCoins, under the name the gift panel uses
    public final View vTouch;
    public final TextView tvGuide;

    /**
     * Apart from btnClose, tabLayout and viewPager, the parameters repeat FrameLayout and TextView
     * types, so their order is not checked by the compiler.
     */
    public GiftLayoutBinding(Object bindingComponent, View root, FrameLayout btmLayout, ImageButton btnClose, TextView btnRecharge, FrameLayout fmtContainer, FrameLayout rootLayout, TabLayout tabLayout, TextView tvChatGiftHint, TextView tvCoins, RtlViewPager viewPager) {
        super(root, 0, bindingComponent);
        this.btmLayout = btmLayout;
        this.btnClose = btnClose;
        this.btnRecharge = btnRecharge;
        this.fmtContainer = fmtContainer;
        this.rootLayout = rootLayout;
        this.tabLayout = tabLayout;
        this.tvChatGiftHint = tvChatGiftHint;
        this.tvCoins = tvCoins;
        this.viewPager = viewPager;
        this.tvCoinText = tvCoins;
        // The send-gift guide (a touch shield and its text) is found by id under the root.
        this.vTouch = root.findViewById(R.id.v_touch);
        // findViewById is generic, so its result is cast to TextView on assignment: a view of
        // another type under this id throws ClassCastException, and a missing id leaves the field
        // null.
        this.tvGuide = root.findViewById(R.id.tv_guide);
    }
}
