/*
 * Builds the messages-tab list off the main thread from the local store, then reports the summed
 * unread count. Every reload goes through the base refresh(), which is triggered by view setup,
 * resume, bus MessageEvents and video-history callbacks. The history registration made in
 * onViewInit is undone in onDestroyView, so the two must stay paired. Taps and long presses write
 * to the store directly, and a delete posts a MessageEvent that feeds the same reload path.
 */
package chat.conversation;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.lorvavan.chat.module.chat.MessageChatActivity;
import com.lorvavan.chat.module.live.VideoHistoryManager;
import com.lorvavan.chat.module.live.adapter.MessageTypeAdapter;
import com.mumu.videochat.R;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.chat.message.MessageMapper;
import app.chat.thread.ChatThread;
import app.chat.thread.ThreadType;
import app.net.DataSourceHolder;
import app.ui.bind.ViewBinder;
import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.DaoSession;
import co.weldania.core.dao.Message;
import co.weldania.core.dao.MessageDao;
import co.weldania.core.dao.Thread;
import databinding.FragmentConversationListBinding;
import events.MessageEvent;
import io.reactivex.android.schedulers.AndroidSchedulers;
import multitype.MultiTypeAdapter;
import thread.VideoHistoryThread;
import threadutil.ThreadHelper;

/**
 * The conversations of the messages tab: the video-call history row (when there is history), then
 * one row per stored thread, the latest message first, with its unread count. Reloads when the
 * event stream tells of a message or thread added or changed (e.g. a message received over
 * XMPP) and when a call is stored in the video-call history. A tap marks the thread read and
 * opens the chat; a long press offers to delete it.
 */
public class ConversationFragment extends ConversationListFragment<FragmentConversationListBinding>
        implements ViewBinder, VideoHistoryManager.VideoHistoryListener {

    /** Told the total unread count after each load. */
    public interface UnreadListener {
        /**
         * Gets the sum of unreadCount over the loaded thread rows; the history row adds nothing.
         */
        void onUnreadCountChanged(int count);
    }

    /**
     * Can stay null; loads still finish, but the count goes unreported.
     */
    public UnreadListener unreadListener;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_conversation_list;
    }

    @Override
    public MultiTypeAdapter createAdapter() {
        return new MessageTypeAdapter(this);
    }

    @Override
    public void onViewInit() {
        super.onViewInit();
        // Any MessageEvent triggers a full reload on the main thread, and the subscription ends
        // with the view.
        DataSourceHolder.getEventBus().source()
                .filter(event -> event instanceof MessageEvent)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(event -> refresh(), DataSourceHolder::logError);
        // The contains check keeps one registration per fragment, so one history change never
        // triggers two reloads.
        if (!VideoHistoryManager.instance.listeners.contains(this)) {
            VideoHistoryManager.instance.listeners.add(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        VideoHistoryManager.instance.listeners.remove(this);
    }

    @Override
    public void onHistoryAdded(co.weldania.core.dao.VideoHistoryInfo info) {
        refresh();
    }

    @Override
    public void onHistoryReset() {
        refresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on each resume picks up store changes made while the page was hidden; refresh
        // drops a load still running, so only the newest result is shown.
        refresh();
    }

    @Override
    public List<?> loadItems() {
        List<Object> items = new ArrayList<>();
        DaoSession session = DaoCore.daoSession;
        // With no session, the page shows an empty list and 0 unread is reported.
        if (session == null) {
            return items;
        }
        // The history row comes first, and only when at least one history record exists.
        if (session.getVideoHistoryInfoDao().count() > 0) {
            items.add(new VideoHistoryThread());
        }
        List<ChatThread> threads = new ArrayList<>();
        for (Thread thread : session.getThreadDao().loadAll()) {
            threads.add(toChatThread(session, thread));
        }
        // Newest first: a thread whose last message is at 2000 ms sorts above one created at 1500
        // ms that has no messages.
        Collections.sort(threads, (a, b) -> Long.compare(timeOf(b), timeOf(a)));
        items.addAll(threads);
        return items;
    }

    /** The list row of a stored thread: its peer, last message and unread count. */
    public static ChatThread toChatThread(DaoSession session, Thread thread) {
        ChatThread chatThread = new ChatThread();
        ThreadHelper.attach(thread, chatThread);
        chatThread.type = ThreadType.Normal;
        MessageDao messageDao = session.getMessageDao();
        // Date descending, with Id as the tiebreak, so of two messages with the same date the
        // higher id counts as last.
        Message last = messageDao.queryBuilder()
                .where(MessageDao.Properties.ThreadId.eq(thread.getId()))
                .orderDesc(MessageDao.Properties.Date, MessageDao.Properties.Id)
                .limit(1)
                .unique();
        chatThread.lastMessage = last == null ? null : MessageMapper.toChatMessage(last);
        // Counts this thread's unread messages in the store, with the count narrowed from long to
        // int.
        chatThread.unreadCount = (int) messageDao.queryBuilder()
                .where(MessageDao.Properties.ThreadId.eq(thread.getId()),
                        MessageDao.Properties.IsRead.eq(false))
                .count();
        return chatThread;
    }

    /**
     * Sort key: the last message's timestamp, else the thread's creation time, else 0, which puts
     * threads with neither at the end.
     */
    private static long timeOf(ChatThread chatThread) {
        if (chatThread.lastMessage != null) {
            return chatThread.lastMessage.timestamp;
        }
        Thread thread = chatThread.getThread();
        return thread != null && thread.getCreationDate() != null ? thread.getCreationDate().getTime() : 0L;
    }

    @Override
    public void onItemsLoaded(List<?> items) {
        int unread = 0;
        for (Object item : items) {
            if (item instanceof ChatThread) {
                unread += ((ChatThread) item).unreadCount;
            }
        }
        if (unreadListener != null) {
            unreadListener.onUnreadCountChanged(unread);
        }
    }

    /** A tap on a conversation: its messages are read now, and the chat opens. */
    @Override
    public void update(Object obj) {
        // Assumes the tapped item is a ChatThread; any other item fails this cast.
        ChatThread chatThread = (ChatThread) obj;
        markRead(chatThread.getThread());
        // Zeroed in memory so the row reads as seen before the next reload recounts from the
        // store.
        chatThread.unreadCount = 0;
        // Without a context or a peer jid, the messages are still marked read but no chat opens.
        if (getContext() != null && chatThread.jid != null) {
            MessageChatActivity.start(getContext(), chatThread.jid, "message_list", getRoot());
        }
    }

    public static void markRead(Thread thread) {
        if (thread == null || DaoCore.daoSession == null) {
            return;
        }
        MessageDao messageDao = DaoCore.daoSession.getMessageDao();
        List<Message> unread = messageDao.queryBuilder()
                .where(MessageDao.Properties.ThreadId.eq(thread.getId()),
                        MessageDao.Properties.IsRead.eq(false))
                .list();
        for (Message message : unread) {
            message.setIsRead(true);
        }
        // All of the thread's unread messages are written back in one transaction.
        messageDao.updateInTx(unread);
    }

    /** A long press on a conversation: a popup over the row whose tap deletes the conversation. */
    @Override
    public void bindView(View view, Object obj) {
        final ChatThread chatThread = (ChatThread) obj;
        View content = LayoutInflater.from(view.getContext())
                .inflate(R.layout.popwindow_delete_conversation, null, false);
        final PopupWindow popup = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // The whole popup content acts as the delete control, and the popup closes before the
        // store changes.
        content.setOnClickListener(v -> {
            popup.dismiss();
            deleteConversation(chatThread.getThread());
        });
        popup.showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    /** Deletes the thread with its messages from the store and announces the change. */
    public static void deleteConversation(Thread thread) {
        if (thread == null || DaoCore.daoSession == null) {
            return;
        }
        DaoSession session = DaoCore.daoSession;
        MessageDao messageDao = session.getMessageDao();
        // Messages are deleted first, then the thread; the event posted afterwards reaches the
        // onViewInit subscription, which reloads this list.
        messageDao.deleteInTx(messageDao.queryBuilder()
                .where(MessageDao.Properties.ThreadId.eq(thread.getId()))
                .list());
        session.getThreadDao().delete(thread);
        DataSourceHolder.getEventBus().source().onNext(MessageEvent.ofThread(thread));
    }
}
