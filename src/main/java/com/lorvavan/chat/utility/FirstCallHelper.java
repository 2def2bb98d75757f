/*
 * Decides whether the current user may take a first call. It combines three inputs: the session's
 * main-info switch, a first-call response stored on this object, and the account's payer flag.
 * isFirstCallEnabled reads SessionManager's mainInfo, while hasFreeFirstCallRemaining and
 * canUseFirstCall also need firstCallResponse to be set by the caller first; until then both
 * return false. coinsCovered is a flag that markUsed sets to true and isPaused reads back; no
 * shown method resets it.
 */
package com.lorvavan.chat.utility;

import com.lorvavan.chat.protocol.nano.VCProto;

import session.AccountManager;
import session.SessionManager;

public final class FirstCallHelper {

    public boolean firstCallFlag = false;

    public VCProto.FirstCallResponse firstCallResponse;

    public static boolean isFirstCallEnabled() {
        VCProto.MainInfoResponse mainInfoResponse = SessionManager.getInstance().mainInfo;
        if (mainInfoResponse != null
                && mainInfoResponse.firstCallInfo != null
                && mainInfoResponse.firstCallInfo.enableFirstCall) {
            return true;
        }
        return false;
    }

    /**
     * True for a non-payer who still has free calls left. It is also true for a payer whenever the
     * feature is on and the response marks a first call, with no check of the remaining free count
     * in that branch.
     */
    public final boolean canUseFirstCall() {
        if (hasFreeFirstCallRemaining()) {
            return true;
        }
        boolean payer = AccountManager.getInstance().isPayer();
        if (FirstCallHelper.isFirstCallEnabled()
                && firstCallResponse != null
                && firstCallResponse.isFirstCall
                && payer) {
            return true;
        }
        return false;
    }

    /**
     * first call enabled, response marks a first call,
     * free first calls remain and the user is not a payer
     */
    public final boolean hasFreeFirstCallRemaining() {
        boolean payer = AccountManager.getInstance().isPayer();
        return FirstCallHelper.isFirstCallEnabled()
                && firstCallResponse != null
                && firstCallResponse.isFirstCall
                && firstCallResponse.freeFirstCallRemainingTimes > 0
                && !payer;
    }

    /** Set by markUsed once the coins cover the calls; RechargeHintHandler then stays quiet. */
    public boolean coinsCovered = false;

    public final void markUsed() {
        coinsCovered = true;
    }

    public final boolean isPaused() {
        return coinsCovered;
    }

    public final boolean isFirstCall() {
        return canUseFirstCall();
    }




}
