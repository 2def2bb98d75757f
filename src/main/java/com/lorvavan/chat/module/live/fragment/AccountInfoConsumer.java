/*
 * Applies an account-service response to the anchors already listed in a CloudAnchorsDialog. For
 * each AnchorItem in the adapter, it scans the account entries. On a matching jid it copies the
 * anchor account's charms into lastUpdate and its video chat price into price. It then redraws the
 * whole list once.
 */
package com.lorvavan.chat.module.live.fragment;

import android.text.TextUtils;

import chat.anchor.AnchorItem;

import com.lorvavan.chat.protocol.nano.VCProto;

import functions.ConsumerAction;

import java.util.List;

public final class AccountInfoConsumer implements ConsumerAction {

    public final CloudAnchorsDialog dialog;

    public AccountInfoConsumer(CloudAnchorsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void accept(Object o) throws Exception {
        // Nothing changes unless the response is non-null, has status 1 and carries at least one
        // account entry.
        VCProto.AccountServiceResponse result = (VCProto.AccountServiceResponse) o;
        if (result != null) {
            if (result.status == 1) {
                VCProto.AccountInfo[] accountInfoArr = result.accountInfo;
                if (accountInfoArr != null && accountInfoArr.length > 0) {
                    List<Object> items = dialog.adapter.items;
                    if (!items.isEmpty()) {
                        for (Object obj : items) {
                            if (obj instanceof AnchorItem) {
                                AnchorItem anchor = (AnchorItem) obj;
                                for (VCProto.AccountInfo accountInfo : accountInfoArr) {
                                    // Entries without an anchor account are skipped, so they never
                                    // overwrite an item's values.
                                    if (accountInfo.anchorAccount == null) {
                                        continue;
                                    }
                                    if (TextUtils.equals(anchor.jid, accountInfo.jid)) {
                                        anchor.lastUpdate = accountInfo.anchorAccount.charms;
                                        anchor.price = accountInfo.anchorAccount.videoChatPrice;
                                    }
                                }
                            }
                        }
                        // One full refresh after every item has been patched, because several rows
                        // may have changed in this pass.
                        dialog.adapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }

}
