/*
 * Re-reads the dialog's cloud anchor jids and requests account data for all of them in a single
 * call. AccountInfoConsumer applies the response, and IgnoreErrorConsumer drops any failure. With
 * no arguments or an empty jid list, it returns without making a request.
 */
package com.lorvavan.chat.module.live.fragment;

import android.os.Bundle;

import app.config.AppConstants;
import app.net.DataSourceHolder;

import io.reactivex.functions.Action;

import com.lorvavan.chat.module.api.ApiProvider;
import com.lorvavan.chat.module.api.RequestParams;

import java.util.List;

public final class LoadCloudAnchorsAction implements Action {

    public final CloudAnchorsDialog dialog;

    public LoadCloudAnchorsAction(CloudAnchorsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() throws Exception {
        // fetch updated user infos
        List<String> cloudAnchorJids = null;
        Bundle args = dialog.getArguments();
        if (args != null) {
            List<String> anchors = args.getStringArrayList("extra_cloud_anchors");
            if (anchors != null && !anchors.isEmpty()) {
                cloudAnchorJids = anchors;
            }
        }
        if (cloudAnchorJids == null || cloudAnchorJids.isEmpty()) {
            return;
        }
        RequestParams params = new RequestParams();
        // All jids are sent as one array under targetJid, so only one request is made however many
        // anchors are listed.
        params.put("targetJid", cloudAnchorJids.toArray(new String[cloudAnchorJids.size()]));
        params.put("action", AppConstants.levelHigh);
        DataSourceHolder.subscribe(ApiProvider.requestAccountService(params), new AccountInfoConsumer(dialog), new IgnoreErrorConsumer());
    }

}
