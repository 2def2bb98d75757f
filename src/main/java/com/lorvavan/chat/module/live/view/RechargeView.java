/*
 * Builds its whole panel in code and adds it to the root of the inflated layout, then keeps the
 * package grid in step with two inputs: the package list and the missing coins. Both reloadData
 * and setNeedCoins end in updateSelection, so they may arrive in either order and the checked
 * package always reflects the latest of both. updateCoins is separate and only changes the balance
 * text, either at once or through one count animation at a time.
 */
package com.lorvavan.chat.module.live.view;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvavan.chat.module.billing.model.SkuItem;
import com.lorvavan.chat.ui.widgets.GridOffsetDecoration;
import com.lorvavan.chat.utility.AnimationUtils2;
import com.lorvavan.chat.utility.DeviceInfo;
import com.lorvavan.chat.utility.UIHelper;
import com.mumu.videochat.R;

import java.util.ArrayList;
import java.util.List;

import databinding.VideoRechargeBinding;
import skulist.SkuListAdapter;

/**
 * Coin store panel of the video call: the coin balance, how many coins the wanted gift still
 * needs, and the coin packages in a grid of two rows. When coins are missing, the cheapest package
 * that covers them is checked (or the biggest one if none does). A tapped package goes to the item
 * click listener. Starts hidden; showView slides it in.
 */
public class RechargeView extends AbsWidgetView<SkuItem, VideoRechargeBinding> {
    // Set in initView, which runs from the super constructor: no field initializers here.
    private TextView coinsView;
    private TextView needCoinsView;
    private SkuListAdapter adapter;
    private List<SkuItem> skuItems;
    /**
     * Starts at 0, so no package is checked until setNeedCoins gives a positive amount.
     */
    private long needCoins;
    /**
     * The running count animation, kept so that a newer balance can cancel it before its frames
     * overwrite the text.
     */
    private Animator coinsAnimator;

    public RechargeView(Context context) {
        super(context);
    }

    public RechargeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_recharge;
    }

    @Override
    public void initView() {
        // One 8 dp gap serves as the panel's padding (with no bottom padding) and as the grid's
        // item spacing.
        int gap = DeviceInfo.dpToPx(8);
        LinearLayout panel = new LinearLayout(getContext());
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(Color.WHITE);
        panel.setPadding(gap, gap, gap, 0);

        LinearLayout header = new LinearLayout(getContext());
        header.setGravity(Gravity.CENTER_VERTICAL);
        coinsView = new TextView(getContext());
        coinsView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        coinsView.setText("0");
        // Width 0 with weight 1 lets the balance fill the row's free space, which pushes the
        // missing-coins hint to the right end.
        header.addView(coinsView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        needCoinsView = new TextView(getContext());
        needCoinsView.setTextColor(Color.RED);
        needCoinsView.setVisibility(GONE);
        header.addView(needCoinsView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        panel.addView(header);

        adapter = new SkuListAdapter();
        // The lambda reads clickListener at tap time, not at registration, so a listener set after
        // initView still receives the tapped package.
        adapter.register(SkuItem.class, new SkuItemBinder(sku -> {
            if (clickListener != null) {
                clickListener.onItemClick(sku);
            }
        }));
        RecyclerView recyclerView = new RecyclerView(getContext());
        // Three columns in a box fixed at 280 dp high; packages that don't fit scroll inside the
        // grid.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerView.addItemDecoration(new GridOffsetDecoration(3, gap, gap, true));
        recyclerView.setAdapter(adapter);
        panel.addView(recyclerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                DeviceInfo.dpToPx(280)));

        ((ViewGroup) binding.getRoot()).addView(panel, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Hidden until showView brings it in.
        setVisibility(GONE);
    }

    public void reloadData(List<SkuItem> items) {
        // The list is copied, so later changes to the caller's list can't shift the positions that
        // the selection points at.
        skuItems = new ArrayList<>(items);
        adapter.setItems(skuItems);
        updateSelection();
    }

    /** Coins still missing for the wanted gift; 0 or less hides the hint and the checked package. */
    public void setNeedCoins(long needCoins) {
        this.needCoins = needCoins;
        if (needCoins > 0) {
            // The hint reads as the not_enough_coins text, a space, then the number, for example
            // the text followed by " 120".
            needCoinsView.setText(getContext().getString(R.string.not_enough_coins) + " " + needCoins);
            needCoinsView.setVisibility(VISIBLE);
        } else {
            needCoinsView.setVisibility(GONE);
        }
        updateSelection();
    }

    /** Shows the balance, counting up or down from the shown number when isAnim is set. */
    public void updateCoins(long coins, boolean isAnim) {
        // The number now on screen is both the early-exit test and the animation's start value, so
        // a count that is cancelled partway carries on from wherever it stopped.
        long shown = UIHelper.getTextNumber(coinsView);
        if (shown == coins) {
            return;
        }
        // Cancelling first keeps two animators from writing the same text view.
        if (coinsAnimator != null) {
            coinsAnimator.cancel();
            coinsAnimator = null;
        }
        if (isAnim) {
            coinsAnimator = AnimationUtils2.createNumberAnimator(coinsView, new AccelerateDecelerateInterpolator(),
                    shown, coins);
            coinsAnimator.start();
        } else {
            coinsView.setText(String.valueOf(coins));
        }
    }

    private void updateSelection() {
        // Cleared on every call, so a check from older data or an older amount never survives,
        // including when needCoins is 0 or less or no list has arrived yet.
        adapter.selection.positions.clear();
        if (skuItems != null && needCoins > 0) {
            int covering = -1;
            long coveringTotal = Long.MAX_VALUE;
            int biggest = -1;
            long biggestTotal = -1;
            for (int i = 0; i < skuItems.size(); i++) {
                SkuItem sku = skuItems.get(i);
                // Negative counts count as 0, and a package's total is its coins plus its reward
                // coins.
                long total = Math.max(0, sku.getCounts()) + Math.max(0, sku.getRewardCounts());
                // Starting at -1 means the first package always sets biggest, so biggest stays -1
                // only for an empty list; with >= a later package wins a tie for biggest.
                if (total >= biggestTotal) {
                    biggestTotal = total;
                    biggest = i;
                }
                // The strict < keeps the earliest of equal covering totals. Example: totals 100,
                // 550 and 1200 with needCoins 500 check index 1 (550); with needCoins 2000 none
                // covers, so index 2 (1200) is checked.
                if (total >= needCoins && total < coveringTotal) {
                    coveringTotal = total;
                    covering = i;
                }
            }
            int selected = covering != -1 ? covering : biggest;
            if (selected != -1) {
                adapter.selection.positions.add(selected);
            }
        }
        // A full refresh, since both the old and the new check marks may need redrawing.
        adapter.notifyDataSetChanged();
    }
}
