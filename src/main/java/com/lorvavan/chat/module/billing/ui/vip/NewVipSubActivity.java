/*
 * Shows the VIP subscription store. A pager of benefit cards with dot indicators sits above a
 * three-column grid of purchasable plans. `init` wires `VipViewModel`, which feeds the grid
 * through `skuLiveData` and owns a `PurchaseManager` built here with the view model as listener.
 * The "source" extra picks which benefit card opens first, using the view model's `tabKeys`, whose
 * indexes line up with `beanList`. `onItemClick` keeps exactly one plan selected, the buy button
 * purchases that plan's sku, and `onDestroy` tears down the purchase manager and the shared
 * countdown.
 */
package com.lorvavan.chat.module.billing.ui.vip;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import app.analytics.AnalyticsEvents;
import bindings.ActivityNewVipSubBinding;
import multitype.MultiTypeAdapter;
import purchase.PurchaseManager;
import app.story.StoryParams;
import app.vip.VipPageChangeListener;
import app.vip.VipSubCallback;
import app.vip.VipSubItem;
import app.vip.VipSubItemBinder;

import com.lorvavan.chat.base.VideoChatActivity;
import com.lorvavan.chat.module.billing.util.CountdownManager;
import com.lorvavan.chat.ui.widgets.ItemClickCallback;
import com.lorvavan.chat.utility.DeviceInfo;
import com.lorvavan.chat.utility.UIHelper;
import com.mumu.videochat.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class NewVipSubActivity extends VideoChatActivity<ActivityNewVipSubBinding> implements ItemClickCallback {

    public MultiTypeAdapter mainAdapter;
    public VipSubItem selectedItem;
    public VipViewModel viewModel;

    /**
     * Pager position and indicator used when the source maps to no valid card.
     */
    public static final int DEFAULT_INDEX = 0;
    /**
     * One dot view per benefit card, in pager order; rebuilt on each `init`.
     */
    public final ArrayList<TextView> indicators = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_vip_sub;
    }

    /**
     * Sets "source" and "root" for `init`. The slide-in animation is applied only when the caller
     * is an Activity, since only an Activity can override transitions.
     */
    public static void start(Context context, String source, String root) {
        Intent intent = new Intent(context, NewVipSubActivity.class);
        intent.putExtra("source", source);
        intent.putExtra("root", root);
        context.startActivity(intent);
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(R.anim.slide_in_bottom, R.anim.fade_out);
        }
    }

    /**
     * Always uses source "free_message_top_dialog", which `init` maps to the "free_message_dialog"
     * card. It also passes story id and step for `StoryParams`.
     */
    public static void startFromFreeMessage(Context context, String root, String step, String storyId) {
        Intent intent = new Intent(context, NewVipSubActivity.class);
        intent.putExtra("source", "free_message_top_dialog");
        intent.putExtra("root", root);
        intent.putExtra("story_id", storyId);
        intent.putExtra("step", step);
        context.startActivity(intent);
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(R.anim.slide_in_bottom, R.anim.fade_out);
        }
    }

    @Override
    public void init() {
        viewModel = new ViewModelProvider(this)
                .get(VipViewModel.class);

        // Closing plays the reverse of the opening animation: fade in and slide out to the bottom.
        binding.closeView.setOnClickListener(view -> {
            finish();
            overridePendingTransition(R.anim.fade_in, R.anim.slide_out_bottom);
        });
        mainAdapter = new MultiTypeAdapter();
        mainAdapter.register(VipSubItem.class, new VipSubItemBinder(this));
        // Three plans per row.
        binding.skuList.setLayoutManager(new GridLayoutManager(this, 3));
        binding.skuList.setAdapter(mainAdapter);

        binding.loadingView.changeVisibility(View.VISIBLE);
        viewModel.skuLiveData.e(this, new VipSubCallback(this, 0));
        // Assumes the starting intent has extras; both start helpers put "source", so it is
        // present when launched through them.
        String source = getIntent().getExtras().getString("source");
        VipViewModel model = viewModel;
        FragmentManager fragmentManager = getSupportFragmentManager();
        String rootName = this.root;
        // `getStringExtra` returns null when the extra is absent, so `storyId` and `step` can be
        // null even with an intent.
        String storyId = getIntent() == null ? "" : getIntent().getStringExtra("story_id");
        String step = getIntent() == null ? "" : getIntent().getStringExtra("step");
        // A weak reference lets the view model close this activity after a verified purchase
        // without keeping it alive.
        model.activityRef = new WeakReference<>(this);
        StoryParams.Builder storyBuilder = new StoryParams.Builder();
        storyBuilder.source = source;
        storyBuilder.root = rootName;
        storyBuilder.storyId = storyId;
        storyBuilder.step = step;
        storyBuilder.activityName = getClass().getSimpleName();
        StoryParams storyParams = new StoryParams(storyBuilder);
        PurchaseManager.Builder managerBuilder = new PurchaseManager.Builder();
        managerBuilder.activity = this;
        managerBuilder.listener = model;
        managerBuilder.fragmentManager = fragmentManager;
        managerBuilder.storyParams = storyParams;
        model.purchaseManager = new PurchaseManager(managerBuilder);
        // The manager is started before the buy button can use it; `onDestroy` destroys and clears
        // it.
        model.purchaseManager.start();
        binding.cancelView.setOnClickListener(view -> finish());
        // Subscribes to the chosen plan; with none chosen nothing is bought.
        binding.buyView.setOnClickListener(view -> {
            if (selectedItem != null) {
                viewModel.purchaseManager.purchase(selectedItem.sku);
            }
        });

        // `keys` is the view model's own list. `loadVipBeans` fills it in place, so the `indexOf`
        // lookups below see the loaded keys.
        ArrayList<String> keys = viewModel.tabKeys;
        int sourcePosition = DEFAULT_INDEX;
        if (keys.isEmpty()) {
            viewModel.loadVipBeans();
        }
        // Example with the nearby tab visible: keys are home_page_vip_dialog(0),
        // show_vip_dialog(1), nearby(2), free_message_dialog(3)… so "official" opens card 3;
        // without nearby the same source opens card 2.
        if (TextUtils.equals(source, "free_message_top_dialog") || TextUtils.equals(source, "official")) {
            sourcePosition = keys.indexOf("free_message_dialog");
        } else if (TextUtils.equals(source, "home_page_camera")) {
            sourcePosition = keys.indexOf("home_page_vip_dialog");
        } else {
            // An unknown source gives -1 and falls back to `DEFAULT_INDEX`; so does index 0.
            sourcePosition = keys.indexOf(source);
            if (sourcePosition >= keys.size() || sourcePosition <= 0) {
                sourcePosition = DEFAULT_INDEX;
            }
        }

        indicators.clear();
        binding.indicatorLayout.removeAllViews();

        ArrayList<VipViewModel.VipBean> beans = viewModel.beanList;
        if (beans.isEmpty()) {
            viewModel.loadVipBeans();
        }
        // Each dot is a 6dp square with 3dp side margins; the first starts with the selected
        // background.
        for (int i = 0; i < beans.size(); i++) {
            TextView tv = new TextView(this);
            int padding = DeviceInfo.dpToPxInContext(this, 6);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(padding, padding);
            tv.setBackgroundResource(R.drawable.vip_indicator_unselected);
            if (i == DEFAULT_INDEX) {
                tv.setBackgroundResource(R.drawable.vip_indicator_selected);
            }
            params.setMargins(DeviceInfo.dpToPxInContext(this, 3), 0, DeviceInfo.dpToPxInContext(this, 3), 0);
            tv.setLayoutParams(params);
            binding.indicatorLayout.addView(tv);
            indicators.add(tv);
        }
        if (beans.isEmpty()) {
            viewModel.loadVipBeans();
        }
        NewVipTopAdapter topAdapter = new NewVipTopAdapter(this, beans);
        binding.topPager.setAdapter(topAdapter);
        // `VipPageChangeListener` receives this activity to react to page changes.
        binding.topPager.addOnPageChangeListener(new VipPageChangeListener(this));

        // `indexOf` in the first two branches can return -1 when the key is absent; this maps it
        // to the first card.
        if (sourcePosition < 0) {
            sourcePosition = DEFAULT_INDEX;
        }
        if (beans.isEmpty()) {
            viewModel.loadVipBeans();
        }
        // Keeps the position inside the pager's page count, e.g. 8 cards and position 8 → 0.
        if (sourcePosition >= beans.size()) {
            sourcePosition = DEFAULT_INDEX;
        }
        binding.topPager.setCurrentItem(sourcePosition);

        AnalyticsEvents.logWithSource("event_vip_store_show", source);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A `RESULT_OK` for request code 10 closes the store with the same exit animation as the
        // close button.
        if (requestCode == 10 && resultCode == RESULT_OK) {
            finish();
            overridePendingTransition(R.anim.fade_in, R.anim.slide_out_bottom);
        }
    }

    @Override
    public void onDestroy() {
        // The purchase manager is destroyed and cleared before `super.onDestroy`, so nothing is
        // left in the view model pointing at it.
        VipViewModel model = viewModel;
        if (model != null) {
            PurchaseManager manager = model.purchaseManager;
            if (manager != null) {
                manager.destroy();
                model.purchaseManager = null;
            }
        }

        UIHelper.fixInputMethodManagerLeak(this);
        super.onDestroy();
        CountdownManager.getInstance().cancel();
    }

    @Override
    public void onItemClick(Object data) {
        VipSubItem subItem = (VipSubItem) data;
        // Clicking the current plan or a disabled plan does nothing.
        if (selectedItem != subItem && subItem.enabled) {
            List<Object> items = mainAdapter.items;
            // If no item was selected, position 0 is refreshed as the "old" one.
            int oldSelectIndex = 0;
            int newSelectIndex = items.indexOf(subItem);
            // Clears the flag on every item while remembering the last one that had it. Example:
            // selected at 2, click at 0 → item 0 selected, positions 0 and 2 redrawn.
            for (int index = 0; index < items.size(); index++) {
                VipSubItem item = (VipSubItem) items.get(index);
                if (item.selected) {
                    oldSelectIndex = index;
                }
                item.selected = false;
            }
            subItem.selected = true;
            selectedItem = subItem;
            mainAdapter.notifyItemChanged(newSelectIndex);
            mainAdapter.notifyItemChanged(oldSelectIndex);
        }
    }
}
