/*
 * Turns a message event into an analytics report when the message is flagged. The "sensitive_info"
 * field is parsed as JSON into a DownloadInfo, and one event is sent if it contains type 3, or
 * else type 2. Each event carries the current user's JID, the sender's entity ID and the message
 * text. Failures from reading the field onward are swallowed, so the caller gets no exception from
 * them.
 */
package com.lorvavan.chat.module.notify;

import app.analytics.AnalyticsEvents;

import co.weldania.core.dao.Message;

import com.google.gson.Gson;

import events.MessageEvent;

import fileinfo.DownloadInfo;

import params.EventParams;

import reactive.ConsumerAction;

import session.SessionManager;

public final class KeywordAlertConsumer implements ConsumerAction {

    public static volatile KeywordAlertConsumer instance;


    @Override
    public final void accept(Object data) throws Exception {
        // The cast and field read are outside the try, so data that is not a MessageEvent throws
        // ClassCastException to the caller.
        MessageEvent event = (MessageEvent) data;
        Message message = event.message;

        Gson gson = new Gson();
        try {
            String info = (String) message.valueForKey("sensitive_info");
            // A missing field comes back as null here, and the check below then sends nothing.
            DownloadInfo downloadInfo = gson.fromJson(info, DownloadInfo.class);
            if (downloadInfo != null) {
                // type 3 is reported as a sexy word, type 2 as a trade word
                if (downloadInfo.containsType(3)) {
                    String text = (String) message.valueForKey("text");
                    String fromId = event.message.getSender().getEntityID();
                    EventParams bundle = AnalyticsEvents.createBaseParams();
                    bundle.put("user_jid", SessionManager.getCurrentJid());
                    bundle.put("target_jid", fromId);
                    bundle.put("text", text);
                    AnalyticsEvents.sendEvent("event_receive_sexyword_show", bundle);
                } else if (downloadInfo.containsType(2)) {
                    String text = (String) message.valueForKey("text");
                    String fromId = event.message.getSender().getEntityID();
                    EventParams bundle = AnalyticsEvents.createBaseParams();
                    bundle.put("user_jid", SessionManager.getCurrentJid());
                    bundle.put("target_jid", fromId);
                    bundle.put("text", text);
                    AnalyticsEvents.sendEvent("event_receive_tradeword_show", bundle);
                }
            }
        } catch (Exception ignore) {
        }
    }
}
