/*
 * Accepts a main info response and calls toString on it only when it is not null; the resulting
 * string is then discarded.
 */
package com.lorvavan.chat.module.api;

import com.lorvavan.chat.protocol.nano.VCProto;

class MainInfoResponseLogger implements aj.f_2<VCProto.MainInfoResponse> {
    @Override
    public void accept(VCProto.MainInfoResponse mainInfoResponse) throws Exception {
        if (mainInfoResponse != null) {
            mainInfoResponse.toString();
        }
    }

    public MainInfoResponseLogger() {
    }
}
