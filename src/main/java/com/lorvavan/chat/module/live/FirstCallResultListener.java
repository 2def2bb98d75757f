/*
 * Callback for a first-call request that decides how a callback call to one contact starts.
 * onResult first records the response in the shared FirstCallHelper and then asks that helper
 * whether a free first call remains. If one remains, the call starts directly with the response.
 * Otherwise the contact's account info is requested, and CallbackPrepareListener continues with
 * the same presenter, contact and source.
 */
package com.lorvavan.chat.module.live;

import com.lorvavan.chat.protocol.nano.VCProto;
import com.lorvavan.chat.utility.Callback;
import com.lorvavan.chat.utility.FirstCallHelper;

public final class FirstCallResultListener implements Callback {
    public final CallbackStanzaListener presenter;
    public final FirstCallHelper responseHolder;
    public final String contact;
    public final String source;

    public FirstCallResultListener(CallbackStanzaListener presenter, FirstCallHelper responseHolder, String contact, String source) {
        this.presenter = presenter;
        this.responseHolder = responseHolder;
        this.contact = contact;
        this.source = source;
    }

    @Override
    public final void onResult(Object object) {
        // The result is cast without a check, so any other object type throws ClassCastException
        // here.
        VCProto.FirstCallResponse resp = (VCProto.FirstCallResponse) object;
        CallbackStanzaListener listener = this.presenter;
        FirstCallHelper holder = this.responseHolder;
        // The response is stored before hasFreeFirstCallRemaining is called, and the helper keeps
        // it after this callback returns.
        holder.firstCallResponse = resp;
        boolean available = holder.hasFreeFirstCallRemaining();
        if (available) {
            CallbackStanzaListener.startCallbackCall(this.contact, this.source, 0, resp);
        } else {
            // The first argument is passed as null. Preparing the call is handed to a new
            // CallbackPrepareListener instead of starting the call here.
            LiveUtils.requestAccountInfo(null, this.contact, new CallbackPrepareListener(listener, this.contact, this.source));
        }
    }
}
