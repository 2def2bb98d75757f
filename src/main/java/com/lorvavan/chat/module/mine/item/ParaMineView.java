package com.lorvavan.chat.module.mine.item;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import databinding.ParaMineItemBinding;

import com.lorvavan.chat.module.billing.ui.coin.widgets.BaseView;
import com.mumu.videochat.R;

import model.MineItem;

/**
 * Generic row of the "me" list. The icon, text, optional right content and click action all come
 * from the MineItem.
 */
public class ParaMineView extends BaseView<ParaMineItemBinding, MineItem> {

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
        mDataBinding.itemRow.setLeftIcon(item.icon);
        mDataBinding.itemRow.setLeftText(item.text);

        mDataBinding.itemRow.setLeftTextColor(R.color.black_alpha_80);
        mDataBinding.itemRow.setRightIcon(2131232111);
        mDataBinding.itemRow.setOnClickListener(v -> dispatchItemClick(item, v));

        // Empty right content leaves whatever the row already shows.
        if(!TextUtils.isEmpty(item.rightCon)){
            mDataBinding.itemRow.setRightCon(item.rightCon);
        }
    }

    private void dispatchItemClick(MineItem item, View v) {
        // item.listener must be non-null. It receives this whole view, not the clicked row.
        item.listener.onClick(this);
    }
}
