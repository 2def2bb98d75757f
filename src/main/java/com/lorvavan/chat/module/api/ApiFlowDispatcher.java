/*
 * Lets one class act as an RxJava Consumer, Predicate, Function or ObservableOnSubscribe, with
 * behaviour chosen by the integer type passed in. The Consumer branches report a story-receive
 * event to analytics, apply a like-relationship change, or receive throwables and strings. The
 * Function branches map inputs to API requests, a new thread, a loaded thread or a notification
 * flow. The subscribe method either completes at once or emits the list of gift props whose local
 * files are missing. ApiCallbackDispatcher type 3 uses type 1 as the consumer of the flow it
 * starts.
 */
package com.lorvavan.chat.module.api;

import app.analytics.AnalyticsEvents;

import chat.anchor.AnchorItem;

import android.text.TextUtils;

import co.weldania.core.dao.User;

import com.lorvavan.chat.App;
import com.lorvavan.chat.module.like.LikeManager;
import com.lorvavan.chat.module.notify.NotifyTaskAdapter;
import com.lorvavan.chat.protocol.nano.VCProto;

import events.MessageEvent;

import files.FileDeleteUtils;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import gift.cache.GiftPropCache;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import message.MessageListener;

import app.chat.message.MessageMapper;

import app.net.DataSourceHolder;

import io.reactivex.internal.operators.observable.ObservableCreate;
import io.reactivex.internal.operators.observable.ObservableMap;

import app.chat.protocol.ChatMessage;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import repository.ThreadRepository;

import story.StoryMessage;


import app.chat.thread.ChatThread;

public final class ApiFlowDispatcher implements Function, Consumer, ObservableOnSubscribe, Predicate {

    /**
     * Fixed at construction; it picks the branch in every method, and unlisted values go to each
     * method's default branch.
     */
    public final int type;

    public ApiFlowDispatcher(int type) {
        this.type = type;
    }

    @Override
    public void accept(Object object) {
        switch (type) {
            case 0:
                MessageEvent event = (MessageEvent) object;
                // These defaults are reported when the message is not a matching story or when
                // mapping throws: code -1, the UnKnown Id name and empty entity and exception
                // strings.
                int code = -1;
                String distinctId = "UnKnown Id";
                String entityId = "";
                String exception = "";
                // the event is reported in every case, with the failure text if loading fails
                try {
                    ChatMessage message = MessageMapper.toChatMessage(event.message);
                    // The story id and name are taken only when localId equals 1 and the sender is
                    // a StoryMessage.
                    if (message.localId == 1L) {
                        MessageListener sender = message.sender;
                        if (sender instanceof StoryMessage) {
                            code = ((StoryMessage) sender).storyId;
                            distinctId = ((StoryMessage) sender).storyName;
                        }
                    }
                    // This is read after the story fields, so if it throws, the story values
                    // already set are still reported while entityId stays empty.
                    entityId = event.message.getSender().getEntityID();
                } catch (Exception e) {
                    exception = e.toString();
                } finally {
                    AnalyticsEvents.trackFalseStoryReceive(code, entityId, distinctId, exception);
                }
                break;
            case 1:
                // Type 1 casts the event and takes no action; it serves as the onNext consumer for
                // the flow started by ApiCallbackDispatcher type 3.
                MessageEvent event1 = (MessageEvent) object;
                break;
            case 2:
                Throwable e = (Throwable) object;
                break;
            case 3:
                VCProto.ChangeAnchorRelationShipResponse response = (VCProto.ChangeAnchorRelationShipResponse) object;
                // Only a non-null response with status 1 changes state; any other response is
                // ignored.
                if (response != null && response.status == 1) {
                    LikeManager.getInstance().notifyItemLiked(AnchorItem.fromAnchorInfo(response.anchorInfo));
                    ApiHelper.unblockUser(null, response.anchorInfo.jid, null);
                    // When anchorFeedback is 1, the item-added notification follows the liked one,
                    // using a second AnchorItem built from the same anchor info.
                    if (response.anchorFeedback == 1) {
                        LikeManager.getInstance().notifyItemAdded(AnchorItem.fromAnchorInfo(response.anchorInfo));
                    }
                }
                break;
            case 4:
                Throwable t = (Throwable) object;
                break;
            case 5:
                Throwable t1 = (Throwable) object;
                break;
            case 6:
                Throwable t2 = (Throwable) object;
                break;
            case 7:
                Throwable e2 = (Throwable) object;
                break;
            case 8:
                Throwable e3 = (Throwable) object;
                break;
            case 9:
                Throwable e4 = (Throwable) object;
                break;
            case 13:
                Throwable e5 = (Throwable) object;
                break;
            case 14:
                Throwable e6 = (Throwable) object;
                break;
            default:
                // The default type expects a String and does nothing with it.
                String value = (String) object;
                break;
        }
    }

    @Override
    public boolean test(Object object) {
        // Both branches pass only non-null values, so every type filters out nulls.
        switch (type) {
            case 11:
                return object != null;
            default:
                return object != null;
        }
    }

    @Override
    public Object apply(Object object) {
        switch (type) {
            case 0:
                return ApiProvider.webJumpInfoApi((String) object);
            case 1:
                return ApiProvider.paymentChannelRequest((RequestParams) object);
            case 2:
                User user = (User) object;
                // Creates a thread holding only this user, with an empty string as its first
                // argument.
                return DataSourceHolder.getThreadManager().createThread("", Collections.singletonList(user));
            case 3:
                MessageEvent event = (MessageEvent) object;
                return ThreadRepository.loadThread(event.payload, new ChatThread());
            case 4:
                List<String> jidList = (List<String>) object;
                // Copies the ids into an array sized to the list; an empty list yields an empty
                // array.
                return ApiProvider.requestMultiOnlineStatus(null, jidList.toArray(new String[jidList.size()]));
            default:
                List itemList = (List) object;
                Observable observable;
                // An empty list short-circuits to a single TRUE without running dispatcher type
                // 29; otherwise the output of dispatcher type 29 is mapped through
                // NotifyTaskAdapter type 2 together with the list.
                if (itemList.isEmpty()) {
                    observable = Observable.just(Boolean.TRUE);
                } else {
                    ObservableCreate source = new ObservableCreate<>(new app.dispatch2.CallbackDispatcher(App.instance, 29));
                    observable = new ObservableMap<>(source, new NotifyTaskAdapter(itemList, 2));
                }
                return observable;
        }
    }

    @Override
    public void subscribe(ObservableEmitter e) {
        switch (type) {
            case 10:
                // Type 10 completes without emitting anything.
                e.onComplete();
                break;
            default:
                // collects the props whose icon or animation file is not available locally
                List<VCProto.VPBProp> failedPropList = new ArrayList<>();
                // Walks the shared prop cache by key and dereferences each prop, so it assumes
                // every key maps to a non-null prop.
                for (String propId : GiftPropCache.propsById.keySet()) {
                    VCProto.VPBProp prop = GiftPropCache.propsById.getOrDefault(propId, null);
                    String iconUrl = GiftPropCache.resolvePath(prop.iconUrl);
                    String animUrl = GiftPropCache.resolvePath(prop.animateUrl);
                    // A prop counts as failed if either resolved path is empty or absent on disk;
                    // for example, a present icon with a missing animation still fails.
                    if (TextUtils.isEmpty(iconUrl) || !FileDeleteUtils.exists(iconUrl)
                            || TextUtils.isEmpty(animUrl) || !FileDeleteUtils.exists(animUrl)) {
                        failedPropList.add(prop);
                    }
                }
                failedPropList.size();
                // Emits the list exactly once, even when it is empty, and then completes.
                e.onNext(failedPropList);
                e.onComplete();
                break;
        }
    }
}
