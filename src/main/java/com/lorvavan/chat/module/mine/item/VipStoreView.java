/*
 * A tile in the "mine" list that shows the item's icon and label; tapping anywhere on the tile
 * opens NewVipSubActivity with the fixed source arguments "vip_store" and "me".
 */
package com.lorvavan.chat.module.mine.item;

import android.content.Context;
import android.view.View;

import app.databinding.ImageTextBinding;

import com.lorvavan.chat.module.billing.ui.coin.widgets.BaseView;
import com.lorvavan.chat.module.billing.ui.vip.NewVipSubActivity;
import com.mumu.videochat.R;

import model.MineItem;

public class VipStoreView extends BaseView<ImageTextBinding, MineItem> {

    public VipStoreView(Context context) {
        super(context);
    }

    @Override
    public int getBindLayout() {
        return R.layout.mine_vip_store_layout;
    }

    @Override
    public void init() {

    }

    @Override
    public void bindData(MineItem item) {
        mDataBinding.icon.setImageResource(item.icon);
        mDataBinding.label.setText(item.text);
        // The listener is set on the root, so the whole tile is clickable, not only the icon or
        // label.
        mDataBinding.getRoot().setOnClickListener(this::dispatchStoreClick);
    }

    private void dispatchStoreClick(View view) {
        NewVipSubActivity.start(getContext(), "vip_store", "me");
    }

    /** The store area's click, for listeners that hold the view. */
    public static void dispatchStoreClick(VipStoreView storeView, View view) {
        // Static bridge to the private handler, so code holding the view can open the store.
        storeView.dispatchStoreClick(view);
    }
}
