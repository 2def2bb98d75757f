package com.lorvavan.chat.module.messages;

import android.content.Context;
import android.util.AttributeSet;

import com.lorvavan.chat.ui.widgets.rtlviewpager.RtlViewPager;

/**
 * Pager of the messages tab (chats and the other message lists), inside the home pager.
 */
public class MessagesViewPager extends RtlViewPager {

    public MessagesViewPager(Context context) {
        super(context);
    }

    public MessagesViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
