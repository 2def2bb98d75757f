/*
 * Fills the message list with a freshly loaded page. When the host activity is still alive, it
 * clears state flags, inserts date dividers, replaces all adapter items and scrolls to the last
 * item.
 */
package com.lorvavan.chat.module.chat.content;

import app.chat.viewtype.ChatMessageAdapter;

import java.util.ArrayList;
import java.util.List;

public final class MessageLoadConsumer implements aj.f_2 {
    public final AbsMessageFragment fragment;

    public MessageLoadConsumer(AbsMessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        List messages = (List) obj;
        AbsMessageFragment fragment = this.fragment;
        // Results that arrive after the activity is destroyed or finishing are dropped.
        if (fragment.getActivity() != null && !fragment.getActivity().isDestroyed() && !fragment.getActivity().isFinishing()) {
            fragment.videoChatStarted = false;
            // For example, a page of 30 or more messages sets hasMore to true, while 12 sets it
            // false.
            fragment.scrollListener.hasMore = messages.size() >= 30;
            fragment.initialLoad = false;
            ChatMessageAdapter adapter = fragment.adapter;
            ArrayList list = AbsMessageFragment.addDateDividers(fragment, messages);
            adapter.items.clear();
            adapter.items.addAll(list);
            adapter.notifyDataSetChanged();
            // The scroll targets the last index of the replaced list.
            fragment.recyclerView.scrollToPosition(fragment.adapter.items.size() - 1);
        }
    }
}
