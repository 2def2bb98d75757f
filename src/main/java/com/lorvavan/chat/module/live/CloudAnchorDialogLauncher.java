/*
 * A process-wide singleton decides whether to show the cloud anchors dialog. The most recently
 * added fragment manager hosts the dialog, and cloudAnchors and preloading describe a preload of
 * anchor infos. showIfReady either shows the dialog with the cached jids minus the target, or logs
 * why it did not. While a preload is still running with nothing cached, it stores source and
 * target in pendingSource and pendingTargetJid.
 */
package com.lorvavan.chat.module.live;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;

import app.analytics.AnalyticsEvents;
import anchor.AnchorInfo;

import com.lorvavan.chat.module.live.fragment.CloudAnchorsDialog;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CloudAnchorDialogLauncher {
    /**
     * volatile lets the double-checked lock in getInstance publish a fully constructed instance.
     */
    public volatile static CloudAnchorDialogLauncher instance;
    public final AtomicBoolean preloading = new AtomicBoolean(false);
    public final LinkedList<FragmentManager> fragmentManagers = new LinkedList<>();
    public final ArrayList<AnchorInfo> cloudAnchors = new ArrayList<>();
    public String pendingSource;
    public String pendingTargetJid;

    public static CloudAnchorDialogLauncher getInstance() {
        if (instance == null) {
            synchronized (CloudAnchorDialogLauncher.class) {
                if (instance == null) {
                    instance = new CloudAnchorDialogLauncher();
                }
            }
        }
        return instance;
    }

    /**
     * Plain concatenation under Locale.US; for example, joinKey("a_", "b") gives "a_b".
     */
    public static String joinKey(String prefix, String source) {
        return String.format(Locale.US, "%s%s", prefix, source);
    }

    /**
     * 以下情况可以显示 cloud anchor dialog：
     * 1. 有预加载的 cloud anchor 列表
     * 2. 等待时间不在 0 到 3 秒之间
     * <p>
     * return true if the cloud anchor dialog showed.
     */
    public final boolean showIfReady(long waitingTime, String source, String targetJid, String root) {
        boolean show;
        // The pending fields are cleared on every call, so they only hold values from the latest
        // call that took the preloading branch.
        pendingTargetJid = null;
        pendingSource = null;

        final FragmentManager fragmentManager = fragmentManagers.peekLast();
        if (fragmentManager == null) {
            show = false;
            AnalyticsEvents.trackTryShowCloudAnchorsResult("current_activity_destroyed");
        } else if (waitingTime >= 0 && waitingTime <= 3) {
            show = false;
            AnalyticsEvents.trackTryShowCloudAnchorsResult("waiting_time_insufficient");
        } else {
            // check if pre-loading cloud anchors
            final ArrayList<AnchorInfo> cachedAnchors = cloudAnchors;
            // The launcher waits only when nothing is cached; a non-empty cache is used even while
            // preloading continues.
            if (cachedAnchors.isEmpty() && preloading.get()) {
                pendingSource = source;
                pendingTargetJid = targetJid;
                show = false;
                AnalyticsEvents.trackTryShowCloudAnchorsResult("pre_loading_cloud_anchors");
            } else {
                ArrayList<String> anchors = new ArrayList<>();
                for (AnchorInfo info : cachedAnchors) {
                    if (info != null) {
                        anchors.add(info.jid);
                    }
                }
                if (!TextUtils.isEmpty(targetJid) && !anchors.isEmpty()) {
                    // skip the target anchor
                    anchors.remove(targetJid);
                }
                if (anchors.isEmpty()) {
                    show = false;
                    // The reason is "same_jid" whenever the cache was non-empty, including a cache
                    // that holds only null entries.
                    AnalyticsEvents.trackTryShowCloudAnchorsResult("no_valid_anchors_reason_" +
                            (cachedAnchors.isEmpty() ? "empty_anchors" : "same_jid"));
                } else {
                    CloudAnchorsDialog dialog = new CloudAnchorsDialog();
                    Bundle bundle = new Bundle();
                    bundle.putString("source", source);
                    bundle.putString("root", root);
                    // The dialog receives a copy of the jid list under "extra_cloud_anchors" and
                    // is added with the fragment tag "n".
                    bundle.putStringArrayList("extra_cloud_anchors", new ArrayList<>(anchors));
                    dialog.setArguments(bundle);
                    dialog.show(fragmentManager, "n");
                    show = true;
                    AnalyticsEvents.trackTryShowCloudAnchorsResult("success");
                }
            }
        }
        return show;
    }
}
