/*
 * Starts a match call in LiveActivity once the first-call response arrives, combining it with the
 * relationship response kept from the swipe. The result data must be a FirstCallResponse, since it
 * is cast without a check.
 */
package com.lorvavan.chat.module.match;

import com.lorvavan.chat.module.live.LiveActivity;
import com.lorvavan.chat.protocol.nano.VCProto;
import com.lorvavan.chat.utility.Callback;

public final class LiveEnterCallback implements Callback {

    public final DiscoverFragment fragment;

    public final VCProto.ChangeAnchorRelationShipResponse expandedResponse;

    public final String jid;

    public LiveEnterCallback(DiscoverFragment fragment,
                             VCProto.ChangeAnchorRelationShipResponse expandedResponse,
                             String jid) {
        this.fragment = fragment;
        this.expandedResponse = expandedResponse;
        this.jid = jid;
    }

    @Override
    public final void onResult(final Object data) {
        VCProto.FirstCallResponse firstResponse = (VCProto.FirstCallResponse) data;
        // A waitStatus of 1 becomes true for the second argument; the stored jid is passed twice
        // after the anchor's jid.
        LiveActivity.startMatchCall(fragment.getActivity(),
                expandedResponse.waitStatus == 1,
                expandedResponse.anchorInfo.jid,
                jid,
                jid,
                expandedResponse.anchorInfo,
                firstResponse);
    }
}
