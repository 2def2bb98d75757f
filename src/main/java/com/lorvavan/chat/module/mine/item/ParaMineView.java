/*
 * One row of the "mine" list: it shows the item's icon and text with a fixed text colour and right
 * icon, adds the right-side content only when the item has some, and hands clicks to the item's
 * own listener along with this view.
 */
package com.lorvavan.chat.module.mine.item;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import app.databinding.MineItemBase;

import com.lorvavan.chat.module.billing.ui.coin.widgets.BaseView;
import com.mumu.videochat.R;

import model.MineItem;

public class ParaMineView extends BaseView<MineItemBase, MineItem> {

    public ParaMineView(Context context) {
        super(context);
    }

    @Override
    public int getBindLayout() {
        return R.layout.para_mine_item_layout;
    }

    @Override
    public void init() {

    }

    @Override
    public void bindData(MineItem item) {
        mDataBinding.mineItemView.setLeftIcon(item.icon);
        mDataBinding.mineItemView.setLeftText(item.text);

        mDataBinding.mineItemView.setLeftTextColor(R.color.black_alpha_80);
        mDataBinding.mineItemView.setRightIcon(2131232111);
        mDataBinding.mineItemView.setOnClickListener(v -> dispatchItemClick(item, v));

        // Null or empty rightCon skips the call, leaving the right content as it was.
        if(!TextUtils.isEmpty(item.rightCon)){
            mDataBinding.mineItemView.setRightCon(item.rightCon);
        }
    }

    private void dispatchItemClick(MineItem item, View v) {
        // The listener receives this view rather than the item or the clicked view, and
        // item.listener must be set before any click.
        item.listener.onClick(this);
    }
}
