/*
 * Groups several small callbacks in one class. The type given at construction picks which branch
 * each interface method runs, so one type value can mean different behaviour in different methods.
 * The callbacks cover message-event filters, mapping steps that start requests, and result or
 * error handlers that log, report analytics, or reset a cache flag. No state is kept besides type.
 */
package com.lorvavan.chat.module.home;

import android.text.TextUtils;

import com.lorvavan.chat.module.api.ApiHelper;
import com.lorvavan.chat.module.api.ApiProvider;
import com.lorvavan.chat.module.messages.WebJumpMessageMapper;
import com.lorvavan.chat.module.show.view.FruitMachine;
import com.lorvavan.chat.protocol.nano.VCProto;
import com.lorvavan.chat.utility.WordFilterUtils;

import app.analytics.AnalyticsEvents;
import events.MessageEvent;
import chatevent.TradeWordEvent;
import chatstore.ChatAccount;
import gift.cache.GiftPropCache;
import messaging.MessagingCore;
import messaging.ThreadQueries;
import session.SessionManager;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SwitchHandler implements aj.h_2, aj.f_2, vi.r_2, okhttp3.n_2, aj.g_2,
        com.google.android.exoplayer2.util.n_2.a_2 {

    public final int type;

    @Override
    public void b(final Object o) {
        // Type 0 calls T on the argument; every other type calls s.
        switch (type) {
        case 0:
            ((n5.q_2) o).T();
            break;
        default:
            ((n5.q_2) o).s();
            break;
        }
    }

    @Override
    public void subscribe(final vi.q_2 emitter) {
        // Every subscription hands a freshly created plain Object to the emitter.
        final Object newInstance = new Object();
        ((jj.d_2.a_2) emitter).d(newInstance);
    }

    @Override
    public boolean test(final Object o) {
        // Type 0 passes any non-null event. Type 1 passes events whose message has a sender that
        // is not the current user. Other types pass only messages of type 0 and expect the message
        // to be non-null.
        switch (type) {
        case 0:
            final MessageEvent event = (MessageEvent) o;
            if (event != null) {
                return true;
            }
            break;
        case 1:
            final MessageEvent event2 = (MessageEvent) o;
            if (event2.message != null && event2.message.getSender() != null && !event2.message.getSender().isMe()) {
                return true;
            }
            break;
        default:
            if (((MessageEvent) o).message.getType().intValue() == 0) {
                return true;
            }
            break;
        }
        return false;
    }

    @Override
    public Object apply(final Object o) {
        // Type 0 turns the AnchorInfo array into an observable, and type 1 starts a user update.
        // Any other type requests the online status of the single jid it receives.
        switch (type) {
        case 0:
            final Object observable = vi.p_2.f((VCProto.AnchorInfo[]) o);
            return observable;
        case 1:
            return ApiHelper.updateUser();

        default:
            return ApiProvider.requestMultiOnlineStatus(null, new String[] { (String) o });
        }
    }

    @Override
    public void accept(final Object o) {
        switch (type) {
        // A valid response is logged as a success and turned into a web-jump message in the
        // current account's thread. The outcome of that step goes to the default cj.a_2 handlers.
        // Without a current jid nothing more is done.
        case 2:
            final VCProto.WebJumpInfoResponse webJumpInfoResponse = (VCProto.WebJumpInfoResponse) o;
            // A null response, a status other than 1, or missing info is logged as a failure and
            // stops here.
            if (webJumpInfoResponse == null || webJumpInfoResponse.status != 1 || webJumpInfoResponse.info == null) {
                AnalyticsEvents.trackWebMessageLoadResult("", "webJumpInfoResponse == null || webJumpInfoResponse.status != 1 || webJumpInfoResponse.info == null", false);
                return;
            }
            AnalyticsEvents.trackWebMessageLoadResult(webJumpInfoResponse.info.webUrl, "", true);
            final VCProto.MessageWebJumpInfo messageWebJumpInfo = webJumpInfoResponse.info;
            final String webUrl = messageWebJumpInfo.webUrl;
            final String imageUrl = messageWebJumpInfo.imageUrl;
            final String messageTitle = messageWebJumpInfo.messageTitle;
            final String messageText = messageWebJumpInfo.messageText;
            final String jid = ChatAccount.current.getJid();
            if (TextUtils.isEmpty(jid)) {
                return;
            }
            MessagingCore.getInstance().getThreadHandler();

            final kj.e_2 threadSingle = ThreadQueries.findThread(jid);
            final WebJumpMessageMapper mapper = new WebJumpMessageMapper(jid, messageText, webUrl, imageUrl, messageTitle);
            final kj.j_2 subscribeOn = new kj.h_2<>(threadSingle, mapper).d(uj.a_2.c);
            final xi.b_2 mainThread = xi.a_2.a();
            final vi.w_2 observeOn = new kj.i_2<>(subscribeOn, mainThread);
            final cj.a_2.f_2 onSuccess = cj.a_2.d;
            final cj.a_2.j_2 onError = cj.a_2.e;
            observeOn.a(new ej.g_2<>(onSuccess, onError));
            return;
        case 3:
            ((Throwable) o).getMessage();
            break;
        case 5:
            break;
        case 7:
            // Only trade-word events are reported, with the current and target jids and the text.
            final MessageEvent event = (MessageEvent) o;
            if (event instanceof TradeWordEvent) {
                final String text = ((TradeWordEvent) event).content.text;
                final String targetJid = ((TradeWordEvent) event).targetJid;
                final androidx.collection.ArrayMap baseParams = AnalyticsEvents.createBaseParams();
                baseParams.put("user_jid", SessionManager.getCurrentJid());
                baseParams.put("target_jid", targetJid);
                baseParams.put("text", text);
                AnalyticsEvents.sendEvent("event_receive_tradeword_lose", baseParams);
            }
            break;
        case 8:
            ((Throwable) o).printStackTrace();
            return;
        case 9:
            // Avatar errors are passed to FruitMachine.ignoreAvatarError.
            FruitMachine.ignoreAvatarError((Throwable) o);
            return;
        case 10:
            final String str = (String) o;
            AtomicBoolean initialized = WordFilterUtils.initialized;
            return;
        // Types 0, 1, 4, 6 and any type above 10 reset GiftPropCache.started.
        default:
            GiftPropCache.started = false;
            return;
        }
    }

    public SwitchHandler(final int type) {
        this.type = type;
    }

    /**
     * Only type is kept; the other two arguments are not stored.
     */
    public SwitchHandler(n5.q_2.a_2 eventTime, boolean b, int type) {
        this.type = type;
    }
}
