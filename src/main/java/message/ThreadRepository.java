package message;

import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.Thread;
import co.weldania.core.dao.ThreadDao;
import co.weldania.core.dao.User;
import co.weldania.xmpp.XMPPManager;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposables;

/**
 * The local store's one-to-one chat threads. A thread is keyed by the peer's bare jid (as the
 * XMPP side stores incoming messages); opening a chat with no thread yet creates it with the peer
 * and the current user as members.
 */
public final class ThreadRepository {

    /** The stored thread with jid, created if there is none yet. */
    public vi.w_2<Thread> loadThread(final String jid) {
        return new vi.w_2<Thread>() {
            @Override
            protected void subscribeActual(SingleObserver<? super Thread> observer) {
                observer.onSubscribe(Disposables.empty());
                Thread thread;
                try {
                    thread = fetchOrCreate(jid);
                } catch (Exception e) {
                    observer.onError(e);
                    return;
                }
                observer.onSuccess(thread);
            }
        };
    }

    /** Blocking: the thread for jid from the store, or a new stored one. */
    public static synchronized Thread fetchOrCreate(String jid) throws Exception {
        if (jid == null || DaoCore.daoSession == null) {
            throw new IllegalStateException("no chat target or store");
        }
        Thread thread = DaoCore.fetchEntityWithProperty(Thread.class, ThreadDao.Properties.EntityID, jid);
        if (thread != null) {
            return thread;
        }
        XMPPManager xmpp = XMPPManager.shared();
        List<User> users = new ArrayList<>();
        users.add(xmpp.userManager.fetchOrCreate(jid));
        if (xmpp.getConnection() != null && xmpp.getConnection().getUser() != null) {
            users.add(xmpp.userManager.fetchOrCreate(xmpp.getConnection().getUser().asBareJid().toString()));
        }
        thread = DaoCore.getEntityForClass(Thread.class);
        thread.setEntityID(jid);
        thread.setCreatorEntityId(jid);
        thread.setCreationDate(new Date());
        thread.setType(2);
        DaoCore.createEntity(thread);
        thread.addUsers(users);
        return thread;
    }
}
