package contact;

import com.lorvavan.chat.module.api.ApiProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;

import java.util.ArrayList;
import java.util.List;

import config.source.ConfigMapper;
import session.SessionManager;
import vi.p_2;

/**
 * Loads the online status of chat contacts: one request for the anchors' and the users' jids; the
 * contacts are updated with the statuses the server reports (TRUE once statuses arrived).
 */
public final class ContactLoader {

    private ContactLoader() {
    }

    public static p_2<Object> load(List<? extends ContactItem> contacts, LifecycleTransformer lifecycle) {
        List<String> users = new ArrayList<>();
        List<String> anchors = new ArrayList<>();
        for (ContactItem contact : contacts) {
            String jid = contact.getJid();
            if (jid == null || jid.isEmpty()) {
                continue;
            }
            (SessionManager.isAnchorJid(jid) ? anchors : users).add(jid);
        }
        p_2<Object> statuses = new jj.f_2<>(ApiProvider.requestMultiOnlineStatus(users.toArray(new String[0]),
                anchors.toArray(new String[0])).map(new ConfigMapper(contacts, 3)));
        return statuses.c(lifecycle);
    }
}
