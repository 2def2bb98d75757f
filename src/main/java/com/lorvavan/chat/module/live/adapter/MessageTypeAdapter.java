/*
 * Sets up a multi-type list adapter in one of two ways, each starting with an empty item list. The
 * ViewBinder constructor shows chat threads and video history threads with one binder each. The
 * no-argument constructor shows live video messages: the media message, avatar and data model
 * types each get a sent and a received binder, and a linker chooses between them for each item.
 */
package com.lorvavan.chat.module.live.adapter;

import app.ui.bind.ViewBinder;
import app.ui.conversation.ConversationItem;
import app.ui.conversation.VideoHistoryItem;
import linker.ItemTypeLinker;
import model.AvatarModel;
import model.DataModel;
import chatmodel.MediaMessageModel;
import multitype.ItemBinder;
import multitype.ItemBinderRegistration;
import multitype.MultiTypeAdapter;
import app.chat.thread.ChatThread;
import thread.VideoHistoryThread;
import util.CountryUtils;

import com.lorvavan.chat.module.live.view.ReceivedTextItemBinder;
import com.lorvavan.chat.module.live.view.SentTextItemBinder;

import java.util.ArrayList;

public final class MessageTypeAdapter extends MultiTypeAdapter {

    /* conversation and video history */
    public MessageTypeAdapter(ViewBinder viewBinder) {
        super(new ArrayList<>());
        register(ChatThread.class, new ConversationItem(viewBinder));
        register(VideoHistoryThread.class, new VideoHistoryItem(viewBinder));
    }

    /* live video messages */
    public MessageTypeAdapter() {
        super(new ArrayList<>());
        // The linker picks a binder by index into this array, so the sent-first, received-second
        // order must stay in step with the index that ItemTypeLinker returns.
        ItemBinderRegistration messageRegistration = registerOneToMany(MediaMessageModel.class);
        messageRegistration.binders = new ItemBinder[]{new SentTextItemBinder(), new ReceivedTextItemBinder()};
        messageRegistration.withLinker(new ItemTypeLinker());
        ItemBinderRegistration giftRegistration = registerOneToMany(AvatarModel.class);
        giftRegistration.binders = new ItemBinder[]{new SentGiftBinder(), new ReceivedGiftBinder()};
        // The gift and emoji registrations each get their own CountryUtils instance as linker, so
        // the same sent-then-received ordering applies to them.
        giftRegistration.withLinker(new CountryUtils());
        ItemBinderRegistration emojiRegistration = registerOneToMany(DataModel.class);
        emojiRegistration.binders = new ItemBinder[]{new SentEmojiBinder(), new ReceivedEmojiBinder()};
        emojiRegistration.withLinker(new CountryUtils());
    }
}
