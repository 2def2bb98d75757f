package chat.anchor;

import anchor.AnchorStatus;
import co.weldania.core.dao.User;
import com.lorvavan.chat.protocol.nano.VCProto;

/**
 * An anchor in the like lists: jid, the local user record, presence, call price and the last
 * value shown for the anchor (its charms).
 */
public class AnchorItem {
    public String jid;
    public User user;
    public AnchorStatus status;
    public int price;
    public long lastUpdate;

    public AnchorItem(AnchorStatus status, User user, String jid) {
        this.status = status;
        this.user = user;
        this.jid = jid;
    }

    public AnchorItem(AnchorStatus status, User user) {
        this(status, user, user != null ? user.getEntityID() : null);
    }

    /** An offline item for the anchor of a relationship response, with its card and price. */
    public static AnchorItem fromAnchorInfo(VCProto.AnchorInfo info) {
        User user = new User();
        user.setEntityID(info.jid);
        if (info.vcard != null) {
            user.setName(info.vcard.nickName);
            user.setAvatarURL(info.vcard.avatarUrl);
            user.setGender(info.vcard.gender);
            user.setDateOfBirth(info.vcard.dateOfBirth);
            user.setCountryCode(info.vcard.countryCode);
        }
        AnchorItem item = new AnchorItem(AnchorStatus.offline, user, info.jid);
        item.price = info.videoChatPrice;
        return item;
    }
}
