/*
 * Prepends an older page of messages. It removes the adapter's first item, inserts the page with
 * date dividers at the top, reopens paging and notifies the fragment.
 */
package com.lorvavan.chat.module.chat.content;

import java.util.ArrayList;
import java.util.List;

public final class MessagePrependTask implements Runnable {
    public final AbsMessageFragment fragment;
    public final List items;

    public MessagePrependTask(AbsMessageFragment fragment, List list) {
        this.fragment = fragment;
        items = list;
    }

    @Override
    public final void run() {
        AbsMessageFragment fragment = this.fragment;
        List items = this.items;

        // Assumes the adapter holds at least one item, since index 0 is removed unconditionally.
        fragment.adapter.items.remove(0);
        fragment.adapter.notifyItemRemoved(0);
        ArrayList list = AbsMessageFragment.addDateDividers(fragment, items);
        fragment.adapter.items.addAll(0, list);
        // Range-insert notifications keep the existing rows in place instead of rebinding the
        // whole list.
        fragment.adapter.notifyItemRangeInserted(0, list.size());
        // Clearing loadingMore only after the insert lets the scroll listener request the next page.
        fragment.scrollListener.loadingMore = false;

        // onThreadReady runs after the insert and after paging is reopened.
        fragment.onThreadReady();
    }
}
