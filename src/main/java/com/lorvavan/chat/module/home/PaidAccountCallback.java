/*
 * Callback that takes account info, forces a main activity entry request for a paid user, and then
 * registers the manager for later account changes.
 */
package com.lorvavan.chat.module.home;

import com.lorvavan.chat.protocol.nano.VCProto;
import com.lorvavan.chat.utility.Callback;

import session.SessionManager;

public final class PaidAccountCallback implements Callback {
    public final ActivityEntryManager manager;
    public final ActivityEntryManager.ActivityHost host;

    /**
     * The host argument has a concrete type that is stored as an ActivityHost.
     */
    public PaidAccountCallback(ActivityEntryManager manager, com.facebook.login.n_2 host) {
        this.manager = manager;
        this.host = host;
    }

    @Override
    public final void onResult(Object result) {
        VCProto.AccountInfo info = (VCProto.AccountInfo) result;
        ActivityEntryManager entryManager = manager;
        if (info != null && info.userAccount != null) {
            if (info.userAccount.paid) {
                // A forced request goes ahead even if the main entry is already showing.
                entryManager.showMainEntry(host, true);
            }
        }
        // Registration happens for every result, including null info and unpaid accounts.
        SessionManager.getInstance().addAccountInfoListener(entryManager);
    }
}
