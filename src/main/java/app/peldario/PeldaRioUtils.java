/*
 * Decides whether a quick-reply add request is allowed, and stores quick-reply data in preferences
 * as Gson JSON. canRequestPeldaRio combines the server config check with the locally saved
 * ReplyRequestState. The feature must be enabled, and when the last add request falls on the
 * current day, requestCount must be below dailyRequestLimit. The load methods never return null: a
 * missing value or unparsable JSON yields a fresh default object.
 */
package app.peldario;

import com.google.gson.Gson;
import com.lorvavan.chat.protocol.nano.VCProto;

import java.util.concurrent.TimeUnit;

import prefs.PreferenceManager;
import session.SessionManager;

public final class PeldaRioUtils {

    public static boolean canRequestPeldaRio() {
        VCProto.MainInfoResponse mainInfo = SessionManager.getInstance().mainInfo;
        if (!isPeldaRioEnabled(mainInfo)) {
            return false;
        }

        ReplyRequestState state = loadPeldaRioState();
        // -1 means no add request has been recorded, and the request is then always allowed.
        if (state.latestAddRequestTime != -1) {
            long lastQueryDaysA = TimeUnit.MILLISECONDS.toDays(state.latestAddRequestTime);
            long nowDaysA = TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis());
            // Days are whole days since the epoch, counted in UTC. A request at 23:59 UTC followed
            // by a check at 00:01 UTC falls on different days, so it is allowed. On the same day
            // with dailyRequestLimit 3, requestCount 2 allows the request and 3 refuses it.
            if (Math.abs(lastQueryDaysA - nowDaysA) <= 0) {
                // in the same day, check the daily request limit
                if (state.requestCount < mainInfo.peldaRioConfig.dailyRequestLimit) {
                    return true;
                }
                return false;
            }
        }
       return true;
    }

    /**
     * Requires all three: enable, messageLimit > 0 and dailyRequestLimit > 0. canRequestPeldaRio
     * relies on this to read peldaRioConfig without a null check.
     */
    public static boolean isPeldaRioEnabled(VCProto.MainInfoResponse mainInfoResponse) {
        return null != mainInfoResponse
                && null != mainInfoResponse.peldaRioConfig
                && mainInfoResponse.peldaRioConfig.enable
                && mainInfoResponse.peldaRioConfig.messageLimit > 0
                && mainInfoResponse.peldaRioConfig.dailyRequestLimit > 0;
    }

    public static ReplyRequestState loadPeldaRioState() {
        String savedStr = PreferenceManager.getInstance().getString("query_ice_break_info");
        ReplyRequestState data = null;
        try {
            // Gson returns null for a null or empty string, and malformed JSON throws, which is
            // ignored here. Either way the result becomes a default state with count 0 and both
            // times -1.
            data = new Gson().fromJson(savedStr, ReplyRequestState.class);
        } catch (Exception e) {

        }
        if (null == data) {
            data = new ReplyRequestState();
        }
        return data;
    }

    public static QuickReplyData loadQuickReplyData() {
        String savedStr = PreferenceManager.getInstance().getString("user_quick_reply");
        QuickReplyData data = null;
        try {
            // As in loadPeldaRioState, a missing or malformed value leads to an empty
            // QuickReplyData with a null jid.
            data = new Gson().fromJson(savedStr, QuickReplyData.class);
        } catch (Exception e) {
        }
        if (null == data) {
            data = new QuickReplyData();
        }
        return data;
    }


    public static void saveQuickReplyData(QuickReplyData data) {
        Gson gson = new Gson();
        String jsonStr = gson.toJson(data);
        // Overwrites the whole stored object under "user_quick_reply", the key that
        // loadQuickReplyData reads.
        PreferenceManager.getInstance().putString("user_quick_reply", jsonStr);
    }
}
