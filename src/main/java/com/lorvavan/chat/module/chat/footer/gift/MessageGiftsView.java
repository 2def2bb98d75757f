/*
 * Gift picker panel for a chat footer. It shows gift categories as tabs over a pager and keeps a
 * gem balance label in step with account updates. On each gift tap it either hands the gift to the
 * send listener or opens a coin recharge fragment in its container. Account changes arrive through
 * the listener registered while the view is attached to a window. The fragment manager must be set
 * before tabs load and before the recharge fragment can be shown or hidden, since both need it.
 * The send listener, root, story id and step are set from outside and read later, when a gift is
 * tapped or the recharge panel opens.
 */
package com.lorvavan.chat.module.chat.footer.gift;

import android.animation.Animator;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.activity.o_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import app.analytics.AnalyticsEvents;
import app.databinding.GiftLayoutBinding;
import app.chat.CoinRechargeFragment;

import com.google.android.material.tabs.TabLayout;
import com.lorvavan.chat.module.billing.model.SkuItem;
import com.lorvavan.chat.module.billing.util.BillingTracker;
import com.lorvavan.chat.module.chat.footer.gift.adapter.GiftFragmentAdapter;
import com.lorvavan.chat.module.live.LiveUtils;
import com.lorvavan.chat.module.live.view.AbsWidgetView;
import com.lorvavan.chat.protocol.nano.VCProto;
import com.lorvavan.chat.ui.widgets.ItemClickCallback;
import com.lorvavan.chat.utility.AnimationUtils2;
import com.lorvavan.chat.utility.UIHelper;
import com.mumu.videochat.R;

import sendgate.ChatSendGate;

import java.util.List;

import session.AccountInfoListener;
import session.SessionManager;

import store.ItemListener;
import store.PropItem;
import store.RefreshableItemListener;

public class MessageGiftsView extends AbsWidgetView<VCProto.VPBProp, GiftLayoutBinding>
        implements ItemClickCallback<VCProto.VPBProp>, AccountInfoListener {
    /**
     * Replaced by a new adapter on every reload, so it always matches the latest category list.
     */
    private GiftFragmentAdapter adapter;

    /**
     * Recharge fragment currently in the container, or null once hidden; only
     * toggleRechargeFragment sets and clears it.
     */
    private CoinRechargeFragment mRechargeFragment;

    private String mTargetJid;

    /**
     * Passed to every gem check and into the recharge fragment's arguments under "root".
     */
    private String mRoot;

    /**
     * Receives each gift that passes the gem check. Whether it is a RefreshableItemListener
     * decides if onItemClick checks gems at all.
     */
    private ItemListener ISendMessage;

    /**
     * Running balance animation; it is cancelled before a new one starts and when the view leaves
     * the window, so it stops writing to the label.
     */
    private Animator gemCountsAnimator;

    /**
     * -1 means no step was set. Any other value, together with a non-empty storyId, makes the
     * recharge source "story".
     */
    private int step = -1;

    private String storyId;

    /**
     * Read only when reload builds a new adapter, so it must be set before reload to reach the
     * gift pages.
     */
    private String userGiftId;

    public MessageGiftsView(Context context) {
        super(context);
    }

    public MessageGiftsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MessageGiftsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_message_gift;
    }

    @Override
    public void initView() {
        // Touch layer is shown; a click on it in onClick hides the whole view.
        binding.vTouch.setVisibility(VISIBLE);
        binding.tvGuide.setText(getContext().getString(R.string.guide_send_gift));
        binding.btnRecharge.setOnClickListener(this);
        binding.btnClose.setOnClickListener(this);

        // Seeds the balance from the current account copy before any listener callback arrives.
        onChange(SessionManager.getInstance().getAccountInfoCopy());

        // Starts closed: the recharge button is visible, the close button is hidden, and any
        // attached recharge fragment is removed when a manager is set.
        toggleRechargeFragment(null, false, null);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration is paired with removal on detach, so account callbacks only reach a view
        // that is on screen.
        SessionManager.getInstance().addAccountInfoListener(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        SessionManager.getInstance().removeAccountInfoListener(this);
        // Cancelling here stops an animation from running on after the view is detached.
        if (gemCountsAnimator != null) {
            gemCountsAnimator.cancel();
            gemCountsAnimator = null;
        }
    }

    /**
     * Recharge opens the panel with source "chatroom_recharge_button", close hides it, and the
     * touch layer hides the whole view.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_recharge) {
            AnalyticsEvents.trackChatroomShowRecharge(null, "chatroom_recharge_button");
            toggleRechargeFragment(null, true, "chatroom_recharge_button");
        } else if (id == R.id.btn_close) {
            toggleRechargeFragment(null, false, null);
        } else if (id == R.id.v_touch) {
            hideView();
        }
    }

    @Override
    public void onChange(VCProto.AccountInfo info) {
        // Account info without a user account is ignored; otherwise the label animates to the new
        // gems balance.
        if (info != null && info.userAccount != null) {
            updateCoins(info.userAccount.gemsBalance, true);
            BillingTracker.getInstance().track(257);
        }
    }

    @Override
    public void setFragmentManager(FragmentManager fragmentManager) {
        super.setFragmentManager(fragmentManager);

        // Tabs are loaded as soon as a manager exists, because the pager adapter is built with it;
        // only the active categories from the main info copy are shown.
        reload(LiveUtils.getActiveCategories(SessionManager.getInstance().getMainInfoCopy()));

    }

    /**
     * Shows or hides the recharge fragment tagged with its class name. When showing and none is
     * attached, it builds one with "source" and "root" arguments, applies the filter and adds it
     * to the container. When one is attached, only its filter and SKU selection change. Hiding
     * removes the current fragment and collapses the container. The recharge and close buttons
     * swap visibility on every call, even without a manager.
     */
    public void toggleRechargeFragment(final PropItem filter, final boolean isShow, final String source) {
        if (fragmentManager != null) {
            final String TAG = CoinRechargeFragment.class.getName();
            Fragment oldFragment = fragmentManager.findFragmentByTag(TAG);
            if (oldFragment == null) {
                if (isShow) {
                    binding.fmtContainer.setVisibility(VISIBLE);
                    String source2;
                    // Example: step 2 with storyId "s1" gives source "story"; step -1 or an empty
                    // storyId keeps the caller's source.
                    if (step != -1 && !TextUtils.isEmpty(storyId)) {
                        source2 = "story";
                    } else {
                        source2 = source;
                    }
                    CoinRechargeFragment rechargeFragment = new CoinRechargeFragment();
                    Bundle bundle = new Bundle(1);
                    bundle.putString("source", source2);
                    bundle.putString("root", mRoot);
                    rechargeFragment.setArguments(bundle);
                    mRechargeFragment = rechargeFragment;
                    rechargeFragment.filter = filter;
                    // A null filter clears any earlier SKU choice, so the panel opens with nothing
                    // preselected.
                    if (filter == null) {
                        rechargeFragment.selectedSku = null;
                    }
                    // SKU selection is refreshed only when the fragment already has both its
                    // adapter and its SKU list.
                    if (rechargeFragment.adapter != null) {
                        List<SkuItem> skuItems = rechargeFragment.skus;
                        if (skuItems != null) {
                            rechargeFragment.updateSelectedSku(skuItems);
                            rechargeFragment.adapter.notifyDataSetChanged();
                        }
                    }
                    androidx.fragment.app.a_2 fragmentTransaction = o_2.a(fragmentManager, fragmentManager);
                    fragmentTransaction.i(R.anim.slide_in_up, R.anim.slide_out_down, 0, 0);
                    fragmentTransaction.f(R.id.fmt_container, mRechargeFragment,
                            TAG, 1);
                    fragmentTransaction.d();
                }
            } else {
                // An attached panel is reused and never added twice; only its filter and selection
                // are updated.
                mRechargeFragment = (CoinRechargeFragment) oldFragment;
                mRechargeFragment.filter = filter;
                if (filter == null) {
                    mRechargeFragment.selectedSku = null;
                }
                if (mRechargeFragment.adapter != null) {
                    List<SkuItem> skuItems = mRechargeFragment.skus;
                    if (skuItems != null) {
                        mRechargeFragment.updateSelectedSku(skuItems);
                        mRechargeFragment.adapter.notifyDataSetChanged();
                    }
                }
            }
            // When hiding, the current fragment is removed and the reference cleared, so a later
            // show starts again from the tag lookup.
            if (mRechargeFragment != null && !isShow) {
                androidx.fragment.app.a_2 fragmentTransaction = o_2.a(fragmentManager, fragmentManager);
                fragmentTransaction.g(mRechargeFragment);
                fragmentTransaction.d();
                binding.fmtContainer.setVisibility(GONE);
                mRechargeFragment = null;
            }
        }
        binding.btnRecharge.setVisibility(isShow ? GONE : VISIBLE);
        binding.btnClose.setVisibility(isShow ? VISIBLE : GONE);
    }

    /**
     * Builds a fresh adapter with this view as the gift click callback, links the tabs to the
     * pager and loads the categories. The tab strip is shown only for two or more categories; with
     * one or none it is hidden.
     */
    public void reload(List<VCProto.PropCategory> categories) {
        adapter = new GiftFragmentAdapter(getContext(), fragmentManager, userGiftId);
        // Passes the base view's video flag down so each gift page receives it.
        adapter.isVideoView(isVideoView());
        adapter.setClickListener(this);

        binding.tabLayout.setupWithViewPager(binding.viewPager);

        binding.tabLayout.addOnTabSelectedListener(
                new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        binding.viewPager.setCurrentItem(tab.getPosition());
                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab arg0) {
                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab arg0) { /* nothing to do */ }
                });

        binding.viewPager.setAdapter(adapter);

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int numberOfPage, float offset, int pixelOffset) {

            }

            @Override
            public void onPageSelected(int numberOfPage) {
                binding.viewPager.setCurrentItem(numberOfPage);
            }
        });

        // Loading after setAdapter lets the adapter's change notice rebuild the pages. A null list
        // leaves the new adapter empty, so the tabs are hidden.
        adapter.reloadData(categories);
        binding.tabLayout.setVisibility(adapter.getCount() > 1 ? VISIBLE : GONE);
    }

    private void updateCoins(String gems) {
        binding.tvCoinText.setText(gems);
    }

    /**
     * Moves the balance label to newCoins, either animated or at once. It returns early when the
     * binding is not inflated yet, or when the number read from the label already equals newCoins,
     * so repeated callbacks with the same balance do nothing. Example: a label reading 120 and
     * newCoins 150 with isAnim runs a counter from 120 to 150.
     */
    public void updateCoins(long newCoins, boolean isAnim) {
        if (binding == null) {
            return;
        }
        long oldCoins = UIHelper.getTextNumber(binding.tvCoinText);
        if (oldCoins == newCoins) {
            return;
        }
        if (isAnim) {
            // Cancelling first keeps two animators from writing the label at the same time.
            if (gemCountsAnimator != null) {
                gemCountsAnimator.cancel();
                gemCountsAnimator = null;
            }
            gemCountsAnimator = AnimationUtils2.createNumberAnimator(binding.tvCoinText, new
                    AccelerateDecelerateInterpolator(), UIHelper.getTextNumber(binding.tvCoinText),
                    newCoins);
            gemCountsAnimator.start();
        } else {
            updateCoins(String.valueOf(newCoins));
        }
    }

    public void setRoot(String root) {
        this.mRoot = root;
    }

    public void setTargetJid(String targetJid) {
        this.mTargetJid = targetJid;
    }

    /**
     * Together with step, this switches the recharge source to "story".
     */
    public void setStoryId(String storyId) {
        this.storyId = storyId;
    }

    /**
     * A RefreshableItemListener (the user's chat) gets the gift when the gems cover it, else the
     * recharge panel opens. Any other listener (the anchor's chat, which asks for the gift and pays
     * nothing) gets it as it is.
     */
    @Override
    public void onItemClick(VCProto.VPBProp propBean) {
        PropItem item = new PropItem();
        item.prop = propBean;
        // Price goes into count and the prop id into name before the item reaches the gem check or
        // the listener.
        item.count = propBean.gemsPrice;
        item.name = propBean.id;
        if (ISendMessage instanceof RefreshableItemListener) {
            if (ChatSendGate.hasEnoughGems(item, getContext(), mRoot)) {
                callSendGift(item);
            } else {
                AnalyticsEvents.trackChatroomShowRecharge(propBean.id, "chatroom_recharge");
                // For the current prop, the listener refreshes first and the panel opens on the
                // next pass of the view's queue; other props open it at once.
                if (LiveUtils.isCurrentProp(propBean)) {
                    ((RefreshableItemListener) ISendMessage).refresh2();
                    toggleRechargeFragmentDelay(item);
                } else {
                    toggleRechargeFragment(item, true, "chatroom_recharge");
                }
            }
        } else {
            callSendGift(item);
        }
    }

    /**
     * Tags the item with the title "gift_button"; without a listener nothing is sent.
     */
    private void callSendGift(final PropItem item) {
        item.title = "gift_button";
        if (ISendMessage != null) {
            ISendMessage.onItemChanged(item);
        }
    }

    /**
     * Same as the one-argument form, but the caller's source becomes the title, such as
     * "activity_entrance".
     */
    private void callSendGift(final PropItem item, String source) {
        item.title = source;
        if (ISendMessage != null) {
            ISendMessage.onItemChanged(item);
        }
    }

    /**
     * Posting defers the panel until the current message, including the listener refresh just
     * made, has finished.
     */
    private void toggleRechargeFragmentDelay(final PropItem filter) {
        post(new Runnable() {
            @Override
            public void run() {
                toggleRechargeFragment(filter, true, "chatroom_recharge");
            }
        });
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Hiding the view, whether GONE or INVISIBLE, also closes the recharge fragment so it does
        // not stay in the container.
        if (visibility == View.GONE || visibility == View.INVISIBLE) {
            toggleRechargeFragment(null, false, null);
        }
    }

    /**
     * Works like onItemClick but tags sent gifts "activity_entrance". When the listener is not a
     * RefreshableItemListener, the tap does nothing.
     */
    public void onActivityGiftItemClick(VCProto.VPBProp propBean) {
        PropItem item = new PropItem();
        item.prop = propBean;
        item.count = propBean.gemsPrice;
        item.name = propBean.id;
        if (ISendMessage instanceof RefreshableItemListener) {
            if (ChatSendGate.hasEnoughGems(item, getContext(), mRoot)) {
                callSendGift(item, "activity_entrance");
            } else {
                AnalyticsEvents.trackChatroomShowRecharge(propBean.id, "chatroom_recharge");
                if (LiveUtils.isCurrentProp(propBean)) {
                    ((RefreshableItemListener) ISendMessage).refresh2();
                    toggleRechargeFragmentDelay(item);
                } else {
                    toggleRechargeFragment(item, true, "chatroom_recharge");
                }
            }
        }
    }

    public void setICoinEnoughSendGiftListener(ItemListener sendMessage) {
        this.ISendMessage = sendMessage;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public void setUserGiftId(String userGiftId) {
        this.userGiftId = userGiftId;
    }

    /**
     * Sends a prop picked from an anchor's request, marked as selected. Returns true when the gem
     * check passes and the gift goes to the listener. Returns false for a null prop or when gems
     * fall short; in that case the listener is refreshed and the recharge panel opens with source
     * "star_ask_for_gifts".
     */
    public boolean sendGiftByClickAskForAnchor(VCProto.VPBProp propBean) {
        if (propBean == null) {
            return false;
        }

        PropItem item = new PropItem();
        item.prop = propBean;
        item.count = propBean.gemsPrice;
        item.name = propBean.id;
        item.selected = true;

        if (ChatSendGate.hasEnoughGems(item, getContext(), mRoot)) {
            callSendGift(item);
            return true;
        } else {
            ((RefreshableItemListener) ISendMessage).refresh2();
            final PropItem propItem = item;
            // Tracking and opening the panel run later on the view's queue, after the false result
            // has been returned.
            post(new Runnable() {
                @Override
                public void run() {
                    AnalyticsEvents.trackChatroomShowRecharge(propBean.id, "star_ask_for_gifts");
                    toggleRechargeFragment(propItem, true, "star_ask_for_gifts");
                }
            });
            return false;
        }
    }
}
