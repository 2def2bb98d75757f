/*
 * Shows a horizontal, non-cancelable list of anchors whose jids come from the extra_cloud_anchors
 * argument, and dismisses itself when that list is missing or empty. Items start as idle entries
 * with no user. Once the header is measured, a pipeline runs each item through AnchorInfoMapper to
 * load its User and swaps the row in through AnchorUpdateConsumer. LoadCloudAnchorsAction, passed
 * as the pipeline's final action, then requests account data, and AccountInfoConsumer patches
 * charms and price into the same items.
 */
package com.lorvavan.chat.module.live.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.AnalyticsEvents;
import app.databinding.RecyclerListBinding;
import app.dispatch3.CallbackDispatcher;
import app.net.DataSourceHolder;

import chat.anchor.AnchorItem;

import com.lorvavan.chat.App;
import com.lorvavan.chat.module.live.LiveUtils;
import com.lorvavan.chat.module.notify.NotificationSettingsHelper;
import com.lorvavan.chat.ui.widgets.ListEdgeDecoration;
import com.lorvavan.chat.utility.DeviceInfo;
import com.lorvavan.chat.utility.UIHelper;
import com.mumu.videochat.R;

import consumers.DefaultConsumer;

import multitype.MultiTypeAdapter;

import observable.ItemSource;
import observable.SourcePipeline;

import anchor.AnchorStatus;

import java.util.ArrayList;
import java.util.List;

/**
 * 显示主播列表弹窗
 */
public class CloudAnchorsDialog extends BaseRatingFragment implements View.OnClickListener {

    public RecyclerListBinding binding;
    /**
     * Stays null when the dialog dismisses for lack of anchors; AnchorUpdateConsumer and
     * AccountInfoConsumer read and patch adapter.items through this field.
     */
    public MultiTypeAdapter adapter;

    public final CallbackDispatcher clickHandler = new CallbackDispatcher(this, 21);

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_close) {
            AnalyticsEvents.trackSourceEvent("event_click_close_cloud_anchors", LiveUtils.getSourceOrDefault(getArguments()));
            dismissAllowingStateLoss();
            NotificationSettingsHelper.showNotifyRequestDialog(getActivity());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_cloud_anchors, container, false);
        initDialogWindow();

        final String source = LiveUtils.getSourceOrDefault(getArguments());

        List<String> cloudAnchorJids = null;
        Bundle args = getArguments();
        if (args != null) {
            List<String> anchors = args.getStringArrayList("extra_cloud_anchors");
            if (anchors != null && !anchors.isEmpty()) {
                cloudAnchorJids = anchors;
            }
        }


        // Every jid becomes an idle AnchorItem with no user yet; AnchorInfoMapper fills the users
        // in later.
        final List<AnchorItem> anchors;
        if (cloudAnchorJids != null && !cloudAnchorJids.isEmpty()) {
            anchors = new ArrayList<>();
            for (String jid : cloudAnchorJids) {
                anchors.add(new AnchorItem(AnchorStatus.idle, null, jid));
            }
        } else {
            anchors = new ArrayList<>();
        }

        if (anchors.isEmpty()) {
            // With nothing to show, the dialog closes at once and the rest of setup is skipped,
            // but the root view is still returned.
            dismissAllowingStateLoss();
        } else {
            adapter = new MultiTypeAdapter();

            binding.list.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
            binding.list.addItemDecoration(new ListEdgeDecoration(DeviceInfo.dpToPxInContext(App.instance, 10)));

            // Item width depends on the header's measured width, so adapter registration and data
            // loading wait until just before the header draws.
            UIHelper.onViewPreDrawCallback(binding.header, new Runnable() {
                @Override
                public void run() {
                    int space = DeviceInfo.dpToPxInContext(App.instance, 8) * 2;
                    // Half the header width minus two 8dp gaps, with 136dp as the minimum. For
                    // example, at 2px per dp a 720px header gives 360 - 32 = 328px, which beats
                    // the 272px minimum.
                    int itemWidth = (binding.header.getWidth() / 2) - space;
                    adapter.register(AnchorItem.class, new CloudAnchorAdapterItem((int) Math.max(itemWidth, DeviceInfo.applyDip(App.instance, 136.0F)), clickHandler));
                    binding.list.setAdapter(adapter);

                    //load data
                    adapter.items = new ArrayList<>(anchors);
                    if (!anchors.isEmpty()) {
                        ItemSource<AnchorItem> itemSource = new ItemSource<>(anchors);
                        AnchorInfoMapper mapper = new AnchorInfoMapper();
                        DataSourceHolder.subscribe(new SourcePipeline<>(itemSource, mapper), new AnchorUpdateConsumer(CloudAnchorsDialog.this), new DefaultConsumer(), new LoadCloudAnchorsAction(CloudAnchorsDialog.this));
                    }
                }
            });

            setCancelable(false);
            int titleRes = R.string.cloud_anchors_title;

            // Sources that mark a timeout or a user cancel switch to the timeout title.
            if (source.contains("source_time_out_") || source.contains("source_user_cancel_")) {
                titleRes = R.string.cloud_anchors_dialog_title_time_out;
            }
            binding.title.setText(titleRes);
            binding.back.setOnClickListener(this);

            AnalyticsEvents.trackSourceEvent("event_show_cloud_anchors", LiveUtils.getSourceOrDefault(getArguments()));
        }
        return binding.getRoot();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Shows only when no fragment tagged n exists or that fragment is not visible, so a
        // visible one is not shown a second time.
        Fragment fragment = manager.findFragmentByTag("n");
        if (fragment == null) {
            super.show(manager, tag);
        } else {
            if (!fragment.isVisible()) {
                super.show(manager, tag);
            }
        }
    }

}
