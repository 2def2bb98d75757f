/*
 * Stores the work info from a check response on the fragment and enables the user item only once
 * that info is non-null. A null workInfo leaves the item unchanged, so WorkInfoClickListener keeps
 * showing its loading toast.
 */
package com.lorvavan.chat.module.mine;

import com.lorvavan.chat.protocol.nano.VCProto;

import rx.ConsumerAction;

import java.util.Objects;

public final class WorkInfoResponseConsumer implements ConsumerAction {

    public final UserDetailAnchorFragment fragment;

    public WorkInfoResponseConsumer(UserDetailAnchorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        VCProto.CheckWorkInfoResponse response = (VCProto.CheckWorkInfoResponse) obj;
        Objects.toString(response);
        fragment.workInfo = response.workInfo;
        if (fragment.workInfo != null) {
            fragment.binding.userItem.setEnabled(true);
        }
    }
}
