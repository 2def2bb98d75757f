/*
 * Applies one of four transforms chosen by kind, with arg holding whatever that transform needs.
 * Kind 0 ignores its input and returns the cached SKU map. Kind 1 turns an AnchorInfo into a
 * relationship change request, and kind 2 copies an online status into a ContactItem. Any other
 * kind checks a jid string against TextFilter.
 */
package app.payment2;

import com.lorvavan.chat.module.api.ApiProvider;
import com.lorvavan.chat.module.api.RequestParams;
import com.lorvavan.chat.protocol.nano.VCProto;

import contact.ContactItem;

import textfilter.DownloadInfo;
import textfilter.TextFilter;

import java.util.concurrent.atomic.AtomicReference;

public final class SwitchFunction implements aj.g_2 {

    public final int kind;
    public final Object arg;

    public SwitchFunction(Object arg, int kind) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final Object apply(Object o) {
        Object localSwitcher = this.arg;
        switch (kind) {
            case 0:
                // 查询缓存中是否有本地缓存的数据
                return SkuCache.loadCachedSkus();
            case 1:
                // Stores the anchor's jid in the AtomicReference passed as arg, then requests
                // scene 3, action 1 for that anchor.
                AtomicReference reference = (AtomicReference) localSwitcher;
                VCProto.AnchorInfo anchorInfo = (VCProto.AnchorInfo) o;
                reference.set(anchorInfo.jid);
                RequestParams params = new RequestParams();
                params.put("scene", 3);
                params.put("anchorJid", anchorInfo.jid);
                params.put("action", 1);
                return ApiProvider.requestChangeAnchorRelationShip(params);
            case 2:
                ContactItem ci = (ContactItem) localSwitcher;
                VCProto.GetMultiOnlineStatusResponse response = (VCProto.GetMultiOnlineStatusResponse) o;
                // Returns true only for status 1 with a non-null first entry. A null response,
                // another status, an empty list or a null first entry returns false and leaves the
                // contact unchanged.
                if (response != null && response.status == 1) {
                    VCProto.OnlineStatusInfo[] infoList = response.onlineStatusInfo;
                    if (infoList != null && infoList.length != 0) {
                        VCProto.OnlineStatusInfo status = infoList[0];
                        if (status == null) return false;
                        ci.setOnlineStatus(status.onlineStatus);
                        return true;
                    }
                    return false;
                } else return false;
            default:
                String jid = (String) localSwitcher;
                DownloadInfo info = TextFilter.check(jid, null);
                // A jid whose filter result has flag 2 or flag 3 gives false, and any other result
                // gives true.
                if (info.hasFlag(2) || info.hasFlag(3)) return false;
                else return true;
        }
    }
}
