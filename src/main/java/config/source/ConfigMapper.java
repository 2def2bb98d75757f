/*
 * Converts one input into one result, with kind choosing among five conversions. Each conversion
 * casts target and value to the types its kind expects, so a mismatched pair throws
 * ClassCastException. Kind 0 decodes a downloaded config file into a RemoteConfigResult, and kind
 * 1 turns an error into a failed recommendation response. Kind 2 passes a recommend-friends
 * response through and records a -3 status in preferences, kind 3 copies online statuses onto a
 * contact list, and every other kind hands received gifts to a gift view.
 */
package config.source;

import android.text.TextUtils;

import session.AccountManager;

import co.weldania.xmpp.XMPPManager;

import params.EventParams;
import collection.ParamsMap;

import com.google.gson.Gson;
import com.lorvavan.chat.module.api.protocol.ProtoUtils;
import com.lorvavan.chat.module.home.FriendRecommendController;
import com.lorvavan.chat.module.like.RecommendFriendRepository;
import com.lorvavan.chat.protocol.nano.BackUp;
import com.lorvavan.chat.protocol.nano.VCProto;
import com.lorvavan.chat.ui.widgets.DetailGiftsView;

import contact.ContactItem;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import prefs.PreferenceManager;

import recommend.FriendRecommendInfo;

import result.RemoteConfigResult;

/**
 * Maps results for several callers; {@code kind} selects which mapping runs.
 */
public final class ConfigMapper implements Function {

    public final int kind;

    public final Object target;

    public ConfigMapper(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object value) {
        // The loop counter is shared by the kind 0 and kind 3 loops. Each call runs at most one of
        // them, so it always starts at zero.
        int i = 0;
        RemoteConfigResult result = null;
        Object target = this.target;
        switch (kind) {
            case 0: {
                S3ConfigSource source = (S3ConfigSource) target;
                ResponseBody body = (ResponseBody) value;
                BackUp.RemoteConfig config = null;
                try {
                    // The body bytes are decrypted and unzipped, then parsed. Any failure leaves
                    // config null, and the method then returns null.
                    config = BackUp.RemoteConfig.parseFrom(ProtoUtils.decryptAndUnzip(body.bytes(), 8.976251685E06));
                } catch (Exception e) {
                }
                if (config != null) {
                    EventParams domainsMap = new EventParams<>();
                    EventParams portsMap = new EventParams<>();
                    BackUp.XmppMap[] xmppDomain = config.xmppDomain;
                    if (xmppDomain != null) {
                        int length = xmppDomain.length;
                        for (; i < length; i++) {
                            BackUp.XmppMap map = xmppDomain[i];
                            // Each entry maps its old domain to a new one. A port is recorded only
                            // when it is positive, so an entry with port 0 adds no port entry for
                            // its domain.
                            domainsMap.put(map.oldDomain, map.newDomain);
                            int port = map.port;
                            if (port > 0) {
                                portsMap.put(map.oldDomain, port);
                            }
                        }
                    }
                    // secure is false for this source, and the result is tagged S3.
                    result = new RemoteConfigResult(config.ccUrl, config.biUrl, domainsMap, portsMap, false, "S3");
                }
                return result;
            }
            case 1: {
                FriendRecommendController controller = (FriendRecommendController) target;
                Throwable error = (Throwable) value;
                // The error is not inspected: every failure becomes a response with status -1.
                VCProto.GetManualPersonalInfoV2Response response = new VCProto.GetManualPersonalInfoV2Response();
                response.status = -1;
                return response;
            }
            case 2: {
                RecommendFriendRepository repository = (RecommendFriendRepository) target;
                VCProto.RecommendFriendListResponse response = (VCProto.RecommendFriendListResponse) value;
                // On status -3 the stored friend_recommend_info JSON is read, its status is set to
                // -3, and it is written back. A missing or unparsable entry throws inside the try
                // and is ignored, and the response is returned unchanged either way.
                if (response.status == -3) {
                    try {
                        String json = PreferenceManager.getInstance().getString("friend_recommend_info");
                        FriendRecommendInfo info = new Gson().fromJson(json, FriendRecommendInfo.class);
                        info.status = -3;
                        PreferenceManager.getInstance().putString("friend_recommend_info", new Gson().toJson(info));
                    } catch (Exception e) {
                    }
                }
                return response;
            }
            case 3: {
                List contacts = (List) target;
                VCProto.GetMultiOnlineStatusResponse response = (VCProto.GetMultiOnlineStatusResponse) value;
                // Only status 1 with a non-empty info array can lead to TRUE; every other response
                // returns FALSE.
                if (response != null && response.status == 1) {
                    VCProto.OnlineStatusInfo[] onlineStatusInfo = response.onlineStatusInfo;
                    if (onlineStatusInfo != null && onlineStatusInfo.length != 0) {
                        ParamsMap statusMap = new EventParams<>();
                        VCProto.OnlineStatusInfo[] infos = response.onlineStatusInfo;
                        int length = infos.length;
                        for (; i < length; i++) {
                            VCProto.OnlineStatusInfo info = infos[i];
                            // The statuses are indexed by jid, so each contact needs a single
                            // lookup.
                            statusMap.put(info.jid, info);
                        }
                        // The loop walks a copy of the contact list, not the list passed in. An
                        // empty list returns FALSE.
                        ArrayList copy = new ArrayList<>(contacts);
                        if (copy.isEmpty()) {
                            return Boolean.FALSE;
                        }
                        for (ContactItem item : (ArrayList<ContactItem>) copy) {
                            String jid = item.getJid();
                            // Skips contacts with no jid, the pay help service, the signed-in
                            // account, and any jid missing from the response. Example: for
                            // contacts A, B and self and a response listing A and self, only A
                            // gets a new status and the result is TRUE.
                            if (TextUtils.isEmpty(jid)
                                    || TextUtils.equals(jid, XMPPManager.shared().getPayHelpServiceName())
                                    || TextUtils.equals(jid, AccountManager.instance.getJid()) || !statusMap.containsKey(jid)) {
                                continue;
                            }
                            VCProto.OnlineStatusInfo status = (VCProto.OnlineStatusInfo) statusMap.getOrDefault(jid, null);
                            if (status != null) {
                                item.setOnlineStatus(status.onlineStatus);
                            }
                        }
                        // TRUE means statuses were processed, even when no contact matched.
                        return Boolean.TRUE;
                    }
                }
                return Boolean.FALSE;
            }
            default:
                return DetailGiftsView.handleReceivedGifts((DetailGiftsView) target, (VCProto.ReceivedGift[]) value);
        }
    }
}
