/*
 * Process-wide hub for like state: it records each anchor's liked flag by jid and forwards like
 * events and enable changes to registered LikeListener objects, such as the like fragments.
 * Callers reach it through getInstance.
 */
package com.lorvavan.chat.module.like;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import chat.anchor.AnchorItem;

public final class LikeManager {
    /**
     * Keyed by anchor jid; a later call for the same jid overwrites the earlier value.
     */
    public final HashMap<String, Boolean> likedStates;
    public final RecommendFriendRepository recommendRepository;
    /**
     * Listeners are called in the order they were added; a listener added twice is called twice.
     */
    public final ArrayList<LikeListener> listeners;
    public boolean enabled = false;
    public static LikeManager instance;

    /**
     * Null entries are skipped; duplicates are not checked.
     */
    public final void addListeners(LikeListener... listener) {
        for (LikeListener individual : listener) {
            if (individual != null) {
                listeners.add(individual);
            }
        }
    }

    /**
     * Matching is by identity (==), and every occurrence of each listener is removed.
     */
    public final void removeListeners(LikeListener... listener) {
        for (LikeListener option : listener) {
            Iterator iterator = listeners.iterator();
            while (iterator.hasNext()) {
                if (option == iterator.next()) {
                    iterator.remove();
                }
            }
        }
    }

    public final void notifyItemAdded(AnchorItem item) {
        // Listeners must not add or remove listeners from inside a callback: the list is iterated
        // directly and would throw ConcurrentModificationException.
        for (LikeListener listener : listeners) {
            listener.onItemAdded(item);
        }
    }

    public final void notifyItemUnliked(int type, AnchorItem item) {
        // Type 1 leaves the stored liked flag unchanged; listeners are still told about the
        // update.
        if (type != 1) {
            this.setLikedState(item.jid, false);
        }

        for (LikeListener listener : listeners) {
            listener.onItemUpdated(item);
        }

    }

    public final void notifyItemLiked(AnchorItem item) {
        this.setLikedState(item.jid, true);
        Iterator iterator = this.listeners.iterator();

        while (iterator.hasNext()) {
            LikeListener listener = (LikeListener) iterator.next();
            listener.onItemInserted(item);
        }

    }

    public final void setLikedState(String anchorJid, boolean isLiked) {
        this.likedStates.put(anchorJid, isLiked);
    }

    /**
     * Each listener's onEnabledChanged runs after the flag is set, so it can read the new value.
     */
    public final void setEnabled(boolean enable) {
        this.enabled = enable;
        for (LikeListener listener : listeners) {
            listener.onEnabledChanged();
        }
    }

    public LikeManager() {
        // 主播喜欢状态
        this.likedStates = new HashMap<>();
        // 推荐好友列表
        this.recommendRepository = new RecommendFriendRepository();

        // 喜欢列表监听器
        this.listeners = new ArrayList<>();
    }

    /**
     * Lazily created on first call; later calls return the same instance.
     */
    public static LikeManager getInstance() {
        if (instance == null) {
            instance = new LikeManager();
        }
        return instance;
    }

    public interface LikeListener {
        void onItemInserted(AnchorItem item);

        void onItemAdded(AnchorItem item);

        void onItemUpdated(AnchorItem item);

        void onEnabledChanged();
    }
}
