/*
 * Drives the call screen's chat, gift, emoji, beauty, coin and duration state around the video.
 * Incoming messages arrive through onChatMessage, and sent ones through SendResultObserver; both
 * reach handleChatMessage, which keeps only the active thread, passes each type to
 * view.onItemSelected, then marks the message read and stores it. Gift props and emoji effects go
 * into concurrent queues, and their show methods start playback only when the queue was empty
 * before the add. A main-looper handler reposts message 1 every second to keep the duration text
 * current. Nearly every method casts view to VideoChatFragment, so the view passed in must be one.
 */
package com.lorvavan.chat.module.live.present;

import android.animation.AnimatorSet;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AnticipateOvershootInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.lorvavan.chat.App;
import com.lorvavan.chat.model.BeautyInfo;
import com.lorvavan.chat.model.MaterialType;
import com.lorvavan.chat.module.api.ApiFlowDispatcher;
import com.lorvavan.chat.module.billing.util.BillingTracker;
import com.lorvavan.chat.module.live.LiveUtils;
import com.lorvavan.chat.module.live.LivePreviewController;
import com.lorvavan.chat.module.live.fragment.QueueAnimatorEndListener;
import com.lorvavan.chat.module.live.fragment.LiveVideoChatFragment;
import com.lorvavan.chat.module.live.fragment.PropLoadedCallback;
import com.lorvavan.chat.module.live.fragment.VideoChatFragment;
import com.lorvavan.chat.module.live.view.ItemSelectListener;
import com.lorvavan.chat.module.live.view.VideoChatInputView;
import com.lorvavan.chat.protocol.nano.VCProto;
import com.lorvavan.chat.ui.widgets.BeautyView;
import com.lorvavan.chat.ui.widgets.ItemClickCallback;
import com.lorvavan.chat.utility.DeviceInfo;
import com.lorvavan.chat.utility.FirstCallHelper;
import com.lorvavan.chat.utility.UIHelper;
import com.mumu.videochat.R;

import app.net.DataSourceHolder;

import app.chat.thread.ChatThread;

import app.databinding.FrameImageBinding;
import app.databinding.TabPagerBinding3;

import app.chat.message.AppContext;
import app.chat.message.ChatMessageListener;
import app.chat.message.MessageSender;
import app.chat.message.MessageStore;
import app.chat.message.SentItemMapper;

import prefs.PreferenceManager;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import app.config.AppConstants;
import ob.PropResourceLoader;
import store.MaterialItem;
import app.chat.protocol.ChatMessage;
import app.chat.protocol.SendStatus;
import app.duration.DurationFormatter;
import app.analytics.AnalyticsEvents;
import gift.cache.GiftPropCache;
import io.reactivex.disposables.Disposable;
import app.dispatch2.CallbackDispatcher;
import session.AccountInfoListener;
import session.AccountManager;
import session.SessionManager;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import io.reactivex.internal.operators.observable.ObservableMap;

import model.AskForAnchorMessage;
import model.AvatarModel;
import model.DataModel;
import chatmodel.MediaMessageModel;
import sd.SystemMessageModel;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.Single;

import download.DownloadListener;
import download.DownloadManager;
import download.DownloadTask;
import download.DownloadTaskInfo;
import ze.ImageFormat;
import ze.ResourceFiles;

/**
 * Serves as the chat listener, text-send listener, beauty selector, handler callback for duration
 * ticks and account-info listener all at once.
 */
public abstract class VideoChatPresenter implements ChatMessageListener, VideoChatInputView.TextRequestSendListener, BeautyView.OnBeautySelectedListener, Handler.Callback, AccountInfoListener {
    /**
     * Peer id written into analytics params for emoji sends and gift results.
     */
    public String targetJid;
    public final Context context;
    /**
     * Its thread marks the conversation: sends go out on it, and refreshMessage works only while
     * it is the active thread.
     */
    public final ChatThread sender = new ChatThread();
    /**
     * Uses this presenter as its callback, so message what 1 lands in handleMessage on the main
     * thread.
     */
    public final Handler handler;
    public final ItemSelectListener view;
    /**
     * Beauty presets, replaced wholesale by BeautyListObserver and indexed by the saved selection.
     */
    public final ArrayList beautyInfos;
    /**
     * Base value from SystemClock.elapsedRealtime; while it is zero or less the call counts as not
     * started and the clock shows 00:00.
     */
    public long startTime;

    public boolean enabled = true;

    public final LinkedHashSet seenKeys = new LinkedHashSet<>();

    /**
     * Maps the cache path of a prop being downloaded to that prop, so downloadListener can find it
     * by the finished task's key.
     */
    public final HashMap propsByKey = new HashMap<>();

    /**
     * Gifts waiting to play; the head is peeked, not removed, while it is being shown.
     */
    public final ConcurrentLinkedQueue<VCProto.VPBProp> propQueue = new ConcurrentLinkedQueue<>();
    public int emojiLimit = 30;
    public int giftLimit = 100;
    /** Set once the coins cover more than three call units (or the user is special). */
    public boolean coinsSufficient;
    /**
     * Cleared by BeautyListObserver when a load fails.
     */
    public final AtomicBoolean loading = new AtomicBoolean(false);
    /** Subscriptions made for this call screen; the fragment disposes them in onDestroy. */
    public final java.util.HashSet<disposal.DisposableResource> disposables = new java.util.HashSet<>();

    /**
     * Emoji effects waiting to play; showNextEmoji peeks the head and leaves it in place.
     */
    public final ConcurrentLinkedQueue<MaterialItem> emojiQueue = new ConcurrentLinkedQueue<>();
    /** The two queues under the names the call screen clears them by: gift messages, emoji effects. */
    public final ConcurrentLinkedQueue<VCProto.VPBProp> messageQueue = propQueue;
    public final ConcurrentLinkedQueue<MaterialItem> effectQueue = emojiQueue;

    /**
     * On an emoji tap, logs event_send_emoji and sends the sticker through the chat API on the
     * presenter's thread; a SendResultObserver with no source then adds or updates the message
     * row.
     */
    public final ItemClickCallback emojiClickListener = new ItemClickCallback() {
        @Override
        public final void onItemClick(Object o) {
            MaterialItem materialItem = (MaterialItem) o;
            VideoChatPresenter presenter = VideoChatPresenter.this;
            String toJid = presenter.targetJid;
            String emojiName = materialItem.material.name;
            androidx.collection.ArrayMap eventParams = AnalyticsEvents.createBaseParams();
            eventParams.put("target_jid", toJid);
            eventParams.put("emoji_name", emojiName);
            AnalyticsEvents.sendEvent("event_send_emoji", eventParams);
            AppContext.getInstance().getMessageSender();
            ChatThread userThread = presenter.sender;
            VCProto.Material material = materialItem.material;
            String name = material.name;
            String id = material.id;
            String thumbUrl = material.thumbUrl;
            Observable observable = DataSourceHolder.getChatApi().sendMessageWithSticker(thumbUrl, id, name, userThread.getThread(), null, 101);
            SentItemMapper mapper = new SentItemMapper();
            new ObservableMap<>(observable, mapper).subscribe(presenter.new SendResultObserver());
        }
    };

    /**
     * Only downloads that handleChatMessage registered in propsByKey are acted on; any other
     * finished task is ignored.
     */
    public final DownloadListener downloadListener = new DownloadListener() {
        @Override
        public final void onDownloadComplete(DownloadTask task) {
            VideoChatPresenter presenter = VideoChatPresenter.this;
            HashMap props = presenter.propsByKey;
            String key = ((DownloadTaskInfo) task).key;
            if (props.containsKey(key)) {
                VCProto.VPBProp prop = (VCProto.VPBProp) presenter.propsByKey.get(key);
                if (prop != null) {
                    // An empty cached path makes enqueueProp drop the prop without queueing it.
                    presenter.enqueueProp(prop, GiftPropCache.getCachedPath(prop));
                }
            }
        }
    };

    public final FirstCallHelper statsTracker;

    /**
     * The view must be a VideoChatFragment whose binding already exists, because both coin views
     * are filled here without animation (false).
     */
    public VideoChatPresenter(FragmentActivity context, ItemSelectListener itemSelectListener) {
        this.view = itemSelectListener;
        this.handler = new Handler(Looper.getMainLooper(), this);
        this.context = context;
        this.beautyInfos = new ArrayList();

        AccountManager.getInstance();
        long gameCoins = AccountManager.getCoins();
        VideoChatFragment fragment = (VideoChatFragment) this.view;
        fragment.binding.coinsView.updateCoins(gameCoins, false);
        fragment.binding.inputCoinsView.updateCoins(gameCoins, false);

        BillingTracker.getInstance().track(257);
        this.statsTracker = new FirstCallHelper();
    }

    /**
     * The thread argument is not used; handleChatMessage checks the message's own thread instead.
     */
    @Override
    public final void onChatMessage(co.weldania.core.dao.Thread thread, ChatMessage chatMessage) {
        handleChatMessage(chatMessage);
    }

    /**
     * Fills gift name and price from the local prop catalog when the id is found; otherwise the
     * values the message already holds are logged. The message status must be non-null, since its
     * name() goes into the params.
     */
    public final void reportGiftResult(AskForAnchorMessage askForAnchorMessage) {
        final VCProto.VPBProp prop = LiveUtils.findPropById(askForAnchorMessage.giftId);
        if (prop != null) {
            askForAnchorMessage.giftName = prop.title;
            askForAnchorMessage.price = prop.gemsPrice;
        }

        String toJid = targetJid;

        androidx.collection.ArrayMap eventParams = AnalyticsEvents.createBaseParams();
        eventParams.put("gift_id", askForAnchorMessage.giftId);
        eventParams.put("gift_name", askForAnchorMessage.giftName);
        eventParams.put("price", String.valueOf(askForAnchorMessage.price));
        eventParams.put("result", askForAnchorMessage.status.name());
        eventParams.put("from_jid", SessionManager.getCurrentJid());
        eventParams.put("to_jid", toJid);
        AnalyticsEvents.sendEvent("event_star_send_gift_message_result", eventParams);
    }

    public final void resume() {
        // Back on screen: the duration is brought up to date and the tick restarted, once the call has started.
        if (startTime > 0) {
            updateElapsedTime();
        }
    }

    /**
     * Formats the time since startTime and schedules the next tick: message 1 comes back through
     * handleMessage to this method, so a single call keeps the clock running each second. For
     * example 125,000 ms shows as "02:05" and 3,725,000 ms, being at least an hour, as "1:02:05".
     * Math.max stops a negative value if startTime is ahead of the clock.
     */
    public final void updateElapsedTime() {
        long elapsedTime = startTime > 0 ? Math.max(0, SystemClock.elapsedRealtime() - startTime) : 0;
        String duration = elapsedTime >= TimeUnit.HOURS.toMillis(1)
                ? DurationFormatter.format(elapsedTime, "H:mm:ss")
                : DurationFormatter.format(elapsedTime, "mm:ss");
        ((VideoChatFragment) view).binding.tvDuration.setText(duration);

        // Removing any pending tick first keeps only one tick queued, even when resume and the
        // handler both call in.
        handler.removeMessages(1);
        handler.sendEmptyMessageDelayed(1, TimeUnit.SECONDS.toMillis(1));
    }

    /**
     * Follows one sent message through its RxJava lifecycle and writes the final send status into
     * the list row.
     */
    public final class SendResultObserver implements Observer {
        public ChatMessage message;
        /**
         * When empty, refreshMessage picks the gift analytics source; when set, this value is
         * reported as the source instead.
         */
        public String eventSource;

        public SendResultObserver() {
        }

        public SendResultObserver(String str) {
            this.eventSource = str;
        }

        @Override
        public final void onSubscribe(Disposable disposable) {
        }

        /**
         * A message whose entityId is not yet in the adapter goes through handleChatMessage as a
         * new row; a known one only has its status updated.
         */
        @Override
        public final void onNext(Object o) {
            ChatMessage chatMessage = (ChatMessage) o;
            boolean messageExists = false;
            ChatMessage chatMessage2;
            int index = 0;
            // Look for a message with the same entity id already shown in the list.
            while (index < ((VideoChatFragment) view).adapter.items.size()) {
                chatMessage2 = (ChatMessage) ((VideoChatFragment) view).adapter.items.get(index);
                if (TextUtils.equals(chatMessage2.entityId, chatMessage.entityId)) {
                    messageExists = true;
                    break;
                }
                index++;
            }
            if (!messageExists) {
                VideoChatPresenter.this.handleChatMessage(chatMessage);
            } else {
                updateSendStatus(chatMessage.status);
            }
            // Kept so that onError and onComplete can update it; until onNext has run, those calls
            // do nothing.
            message = chatMessage;
        }

        @Override
        public final void onError(Throwable th) {
            updateSendStatus(SendStatus.SendFailed);
        }

        @Override
        public final void onComplete() {
            updateSendStatus(SendStatus.SendSuccess);
        }

        /**
         * Sets the status and redraws the row; with a source the same gift tracking as
         * refreshMessage runs, but the given source is reported.
         */
        public final void updateSendStatus(SendStatus sendStatus) {
            if (message != null) {
                message.status = sendStatus;
                String source = eventSource;
                VideoChatPresenter presenter = VideoChatPresenter.this;
                if (TextUtils.isEmpty(source)) {
                    presenter.refreshMessage(message);
                } else {
                    ChatMessage current = message;
                    // Same as refreshMessage, but reports the given event source.
                    if (current != null && AppContext.getInstance().isActiveThread(presenter.sender.getThread())) {
                        if (current instanceof AvatarModel) {
                            AvatarModel avatarModel = (AvatarModel) current;
                            if (avatarModel.status == SendStatus.SendSuccess) {
                                SessionManager.getInstance().requestAccountInfo(null);
                            }
                            AnalyticsEvents.trackSendGiftResult(avatarModel, presenter.targetJid, source);
                        } else if (current instanceof AskForAnchorMessage) {
                            presenter.reportGiftResult((AskForAnchorMessage) current);
                        }
                        VideoChatFragment fragment = (VideoChatFragment) presenter.view;
                        // indexOf finds the row, and the same object is set back so
                        // notifyItemChanged redraws it with the new status.
                        int indexOf = fragment.adapter.items.indexOf(current);
                        if (indexOf >= 0) {
                            fragment.adapter.items.set(indexOf, current);
                            fragment.adapter.notifyItemChanged(indexOf);
                        }
                    }
                }
            }
        }
    }

    /**
     * The flag is true only when the queue was empty before the last add, so a prop queued behind
     * another is not started here. It peeks the head, loads its resource and subscribes to the
     * load, returning true once that load starts. If the activity is gone, the head stays queued
     * and false is returned.
     */
    public final boolean showNextProp(boolean z) {
        boolean shown = false;
        if (!z) {
            return false;
        }
        ConcurrentLinkedQueue<VCProto.VPBProp> concurrentLinkedQueue = this.propQueue;
        if (concurrentLinkedQueue.isEmpty()) {
            return false;
        }
        try {
            v1.j_2 jVar = GiftPropCache.getResource(concurrentLinkedQueue.element());
            VideoChatFragment videoChatFragment = (VideoChatFragment) view;
            if (LiveUtils.isActivityAlive(videoChatFragment.getActivity())) {
                FragmentActivity activity = videoChatFragment.getActivity();
                Single source = new PropResourceLoader(activity).load(jVar, new PropLoadedCallback(videoChatFragment));
                CallbackDispatcher dispatcher = new CallbackDispatcher(videoChatFragment, 16);

                ApiFlowDispatcher dispatcher2 = new ApiFlowDispatcher(4);
                source.subscribe(new ConsumerSingleObserver<>(dispatcher, dispatcher2));
                shown = true;
            }
            return shown;
        } catch (Exception e) {
            e.printStackTrace();
            // A head that throws is dropped, and the next one is tried in turn; this recurses once
            // per failing prop until one loads or the queue is empty.
            concurrentLinkedQueue.poll();
            return showNextProp(true);
        }
    }

    /**
     * Plays the head emoji when the flag is true. The flag is set only when the queue was empty
     * before the add, so an emoji behind a running one waits. The head stays in the queue here;
     * the return value is true only once the animation set has started.
     */
    public final boolean showNextEmoji(boolean z) {
        ConcurrentLinkedQueue<MaterialItem> concurrentLinkedQueue = this.emojiQueue;
        boolean empty = concurrentLinkedQueue.isEmpty();
        boolean shown = false;
        if (empty) {
            return false;
        }
        if (z) {
            MaterialItem materialItem = concurrentLinkedQueue.element();
            VideoChatFragment videoChatFragment = (VideoChatFragment) this.view;
            if (materialItem != null) {
                // The panel is inflated once per fragment and reused for every later emoji.
                if (videoChatFragment.giftPanel == null) {
                    videoChatFragment.giftPanel = (FrameImageBinding) DataBindingUtil.inflate(videoChatFragment.getLayoutInflater(), R.layout.view_image_view, videoChatFragment.binding.emojiContainer, true);
                    final FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) videoChatFragment.giftPanel.frame.getLayoutParams();
                    layoutParams.height = videoChatFragment.getResources().getDimensionPixelSize(R.dimen.video_emoji_animator_icon_size);
                    layoutParams.width = videoChatFragment.getResources().getDimensionPixelSize(R.dimen.video_emoji_animator_icon_size);
                    layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
                    int height = ((TabPagerBinding3) videoChatFragment.binding.emojiView.binding).tabContainer.getHeight();
                    // Before layout the tab container's height reads 0, so a fixed 224 dp margin
                    // is used instead.
                    layoutParams.bottomMargin = height == 0 ? DeviceInfo.dpToPxInContext(App.instance, 224) : height;
                    videoChatFragment.giftPanel.frame.setLayoutParams(layoutParams);
                    videoChatFragment.giftPanel.frame.setTag(AppConstants.initialCount);
                }
                boolean contain = false;
                Object tag = null;
                if (videoChatFragment.binding.emojiContainer.getChildCount() > 0) {
                    tag = videoChatFragment.binding.emojiContainer.getChildAt(0).getTag();
                }
                // The container is cleared and the panel added only when its first child does not
                // already carry the initialCount tag.
                if (tag != null && tag instanceof Integer && (Integer) tag == AppConstants.initialCount) {
                    contain = true;
                }

                if (!contain) {
                    videoChatFragment.binding.emojiContainer.removeAllViews();
                    videoChatFragment.binding.emojiContainer.addView(videoChatFragment.giftPanel.d);
                }
                videoChatFragment.binding.emojiContainer.setVisibility(View.VISIBLE);

                UIHelper.loadUrlOrPathImage(videoChatFragment.giftPanel.image, materialItem.material.thumbUrl, materialItem.name);

                View emojiView = videoChatFragment.giftPanel.d;
                QueueAnimatorEndListener emojiAnimatorListener = new QueueAnimatorEndListener(videoChatFragment);
                AnimatorSet animatorSet = new AnimatorSet();
                // A third of the screen height: on a 2400 px screen this is 800, so the emoji
                // rises 800 px into place and later leaves 800 px above it.
                float offset = DeviceInfo.getScreenHeight() / 3;
                emojiView.setTranslationY(offset);
                emojiView.setScaleX(0.0F);
                emojiView.setScaleY(0.0F);
                // Pop in from below the screen centre.
                ObjectAnimator showAnimator = ObjectAnimator.ofPropertyValuesHolder(emojiView,
                        PropertyValuesHolder.ofKeyframe(View.SCALE_X, Keyframe.ofFloat(0.0F, 0.0F),
                        Keyframe.ofFloat(1.0F, 1.0F)),
                        PropertyValuesHolder.ofKeyframe(View.SCALE_Y, Keyframe.ofFloat(0.0F, 0.0F),
                        Keyframe.ofFloat(1.0F, 1.0F)),
                        PropertyValuesHolder.ofKeyframe(View.TRANSLATION_Y, Keyframe.ofFloat(0.0F, offset),
                        Keyframe.ofFloat(1.0F, 0.0F)),
                        PropertyValuesHolder.ofKeyframe(View.ALPHA, Keyframe.ofFloat(0.0F, 0.0F),
                        Keyframe.ofFloat(1.0F, 1.0F)));
                showAnimator.setDuration(480L);
                showAnimator.setInterpolator(new OvershootInterpolator());
                showAnimator.setStartDelay(100L);
                // Then shrink and fly out upwards.
                ObjectAnimator hideAnimator = ObjectAnimator.ofPropertyValuesHolder(emojiView,
                        PropertyValuesHolder.ofKeyframe(View.SCALE_X, Keyframe.ofFloat(0.0F, 1.0F),
                        Keyframe.ofFloat(1.0F, 0.0F)),
                        PropertyValuesHolder.ofKeyframe(View.SCALE_Y, Keyframe.ofFloat(0.0F, 1.0F),
                        Keyframe.ofFloat(1.0F, 0.0F)),
                        PropertyValuesHolder.ofKeyframe(View.TRANSLATION_Y, Keyframe.ofFloat(0.0F, 0.0F),
                        Keyframe.ofFloat(1.0F, -offset)),
                        PropertyValuesHolder.ofKeyframe(View.ALPHA, Keyframe.ofFloat(0.0F, 1.0F),
                        Keyframe.ofFloat(1.0F, 0.0F)));
                // playSequentially applies this delay after the show ends: 100 + 480 + 1000 + 600
                // gives about 2180 ms per emoji.
                hideAnimator.setStartDelay(1000L);
                hideAnimator.setDuration(600L);
                hideAnimator.setInterpolator(new AnticipateOvershootInterpolator(3.0F));
                animatorSet.playSequentially(showAnimator, hideAnimator);
                animatorSet.addListener(emojiAnimatorListener);
                animatorSet.start();
                shown = true;
            }
        }
        return shown;
    }

    /**
     * The given source travels with the SendResultObserver, so that value is used for the gift
     * result analytics.
     */
    public final void sendPropMessage(VCProto.VPBProp vPBProp, String targetJid1, String uniqueID, String source) {
        AppContext.getInstance().getMessageSender();
        ChatThread userThread = this.sender;
        MessageSender.sendPropMessage(userThread, vPBProp, false, uniqueID, targetJid1, 101).subscribe(new SendResultObserver(source));
    }

    /**
     * An index out of range, such as -1, gives null and a false result, yet the filter analytics
     * event is still sent. The result is true whenever the index points to a preset.
     */
    public final boolean selectBeauty(int i) {
        BeautyInfo beautyInfo = this.beautyInfos != null && i >= 0 && i < this.beautyInfos.size() ? (BeautyInfo) this.beautyInfos.get(i) : null;

        androidx.collection.ArrayMap eventParams = AnalyticsEvents.createBaseParams();
        eventParams.put("filter_index", i);
        AnalyticsEvents.sendEvent("event_use_filter", eventParams);

        LivePreviewController livePreviewController = LivePreviewController.instance;
        if (livePreviewController.frameFilter != null && beautyInfo != null) {
            beautyInfo.getCheek();
            beautyInfo.getChin();
            beautyInfo.getDermabrasion();
            beautyInfo.getEye();
            beautyInfo.getRosy();
            beautyInfo.getWhite();
            String downloadUrl = beautyInfo.getFilterMaterial().downloadUrl;
        }
        return beautyInfo != null;
    }

    /**
     * An empty path drops the prop. Otherwise it is queued, and playback starts only if the queue
     * was empty before the add.
     */
    public final void enqueueProp(VCProto.VPBProp prop, String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }

        ConcurrentLinkedQueue<VCProto.VPBProp> queue = propQueue;
        boolean goNext0 = queue.isEmpty();
        queue.offer(prop);
        showNextProp(goNext0);
    }

    /**
     * Returning true marks the duration tick as handled; any other what value is left to the
     * handler.
     */
    @Override
    public boolean handleMessage(Message message) {
        switch (message.what) {
            case 1:
                updateElapsedTime();
                return true;
            default:
                return false;
        }
    }

    public final void handleChatMessage(ChatMessage chatMessage) {
        AppContext appContext = AppContext.getInstance();
        boolean active;
        // Reads the active-thread check under the AppContext monitor; a message with no underlying
        // message counts as inactive.
        synchronized (appContext) {
            if (chatMessage != null && chatMessage.getMessage() != null) {
                active = appContext.isActiveThread(chatMessage.getMessage().getThread());
            } else {
                active = false;
            }
        }
        // Messages from another thread, system messages and unlisted types return before being
        // marked read or stored.
        if (!active) {
            return;
        }
        if (chatMessage instanceof SystemMessageModel) {
            return;
        }
        if (chatMessage instanceof MediaMessageModel) {
            MediaMessageModel mediaMessageModel = (MediaMessageModel) chatMessage;
            view.onItemSelected(mediaMessageModel);
        } else if (chatMessage instanceof AvatarModel) {
            AvatarModel avatarModel = (AvatarModel) chatMessage;
            AvatarModel filledModel = LiveUtils.fillPropInfo(avatarModel);
            view.onItemSelected(filledModel);
            final VCProto.VPBProp vPBProp = LiveUtils.findPropById(avatarModel.giftId);
            if (vPBProp != null && !TextUtils.isEmpty(vPBProp.id)) {
                // Built-in props play from their bundled animation file at once. Props without a
                // resource start a download keyed by cache path and play when downloadListener
                // sees it finish. Props already cached play from their cache path.
                if (GiftPropCache.isBuiltIn(vPBProp)) {
                    v1.j_2 resource = GiftPropCache.getAnimateResource(vPBProp);
                    if (resource != null) {
                        File file2 = (File) resource.a;
                        if (file2 != null) {
                            enqueueProp(vPBProp, file2.getAbsolutePath());
                        }
                    }
                } else if (!GiftPropCache.hasResource(vPBProp)) {
                    String cachedPath = GiftPropCache.getCachedPath(vPBProp);
                    if (!TextUtils.isEmpty(cachedPath)) {
                        propsByKey.put(cachedPath, vPBProp);
                        DownloadManager.getInstance();
                        DownloadManager.download(cachedPath);
                    }
                } else {
                    enqueueProp(vPBProp, GiftPropCache.getCachedPath(vPBProp));
                }
            }
        } else if (chatMessage instanceof DataModel) {
            DataModel dataModel = (DataModel) chatMessage;
            view.onItemSelected(dataModel);
            final VCProto.Material material = new VCProto.Material();
            material.name = dataModel.name;
            material.id = dataModel.id;
            material.thumbUrl = dataModel.thumbUrl;
            final MaterialItem.Builder builder = new MaterialItem.Builder();
            builder.type = 2;
            builder.material = material;

            ArrayList<VCProto.MaterialCategory> categories = LiveUtils.getMaterialCategories(MaterialType.EMOJI);
            String str = null;
            // The labeled break stops at the first category holding this emoji id, even when its
            // package dir or name is empty. If nothing matches, builder.name stays null; otherwise
            // it becomes the package dir joined with the name, with a PNG extension.
            if (!categories.isEmpty()) {
                // Resolve the local image of the first category containing this emoji.
                search:
                for (VCProto.MaterialCategory materialCategory : categories) {
                    for (VCProto.Material candidate : materialCategory.materials) {
                        if (TextUtils.equals(candidate.id, material.id)) {
                            DownloadManager.getInstance();
                            String packageDir = DownloadManager.getLocalPath(materialCategory.packageUrl);
                            String name = material.name;
                            if (!TextUtils.isEmpty(packageDir) && !TextUtils.isEmpty(name)) {
                                str = ResourceFiles.withExtension(ResourceFiles.join(packageDir, name), ImageFormat.PNG);
                            }
                            break search;
                        }
                    }
                }
            }
            builder.name = str;
            final MaterialItem item = new MaterialItem(builder);
            ConcurrentLinkedQueue<MaterialItem> queue = emojiQueue;
            boolean goNext1 = queue.isEmpty();
            queue.offer(item);
            showNextEmoji(goNext1);
        } else {
            if (!(chatMessage instanceof AskForAnchorMessage)) {
                return;
            }
            AskForAnchorMessage askForAnchorMessage = (AskForAnchorMessage) chatMessage;
            this.view.onItemSelected(askForAnchorMessage);
        }

        // Marked read before MessageStore.update, so the stored copy keeps the read flag.
        if (chatMessage.getMessage() != null) {
            chatMessage.getMessage().setIsRead(Boolean.TRUE);
        }
        MessageStore.update(chatMessage);
    }

    @Override
    public final void onIndexChanged(int i) {
        // The index is saved only when selectBeauty found a preset at it.
        if (selectBeauty(i)) {
            PreferenceManager.getInstance().putInt(i, "selected_beauty_index");
            BeautyInfo info = null;
            if (beautyInfos != null && i >= 0 && i < this.beautyInfos.size()) {
                info = (BeautyInfo) beautyInfos.get(i);
            }
            if (info != null) {
                androidx.activity.h_2.q("type", info.getName(), "event_video_use_beauty");
            }
        }
    }

    /**
     * Does nothing for a null message or while this presenter's thread is not the active one. The
     * gift source is star_ask_for_gifts when the gift id equals the fragment's storyId, and
     * gift_button otherwise.
     */
    @Override
    public final void refreshMessage(ChatMessage chatMessage) {
        if (chatMessage == null) {
            return;
        }
        if (!AppContext.getInstance().isActiveThread(this.sender.getThread())) {
            return;
        }
        if (chatMessage instanceof AvatarModel) {
            AvatarModel avatarModel = (AvatarModel) chatMessage;
            if (avatarModel.status == SendStatus.SendSuccess) {
                SessionManager.getInstance().requestAccountInfo(null);
            }
            AnalyticsEvents.trackSendGiftResult(avatarModel, this.targetJid, TextUtils.equals(avatarModel.giftId, ((VideoChatFragment) this.view).storyId) ? "star_ask_for_gifts" : "gift_button");
        } else if (chatMessage instanceof AskForAnchorMessage) {
            reportGiftResult((AskForAnchorMessage) chatMessage);
        }
        VideoChatFragment fragment = (VideoChatFragment) this.view;
        int indexOf = fragment.adapter.items.indexOf(chatMessage);
        if (indexOf >= 0) {
            fragment.adapter.items.set(indexOf, chatMessage);
            fragment.adapter.notifyItemChanged(indexOf);
        }
    }

    @Override
    public final void onMessageStatusChanged(ChatMessage messageAdapter) {
    }

    /**
     * A null info is ignored; unlike the constructor, the coin views update with animation (true).
     */
    @Override
    public final void onChange(VCProto.AccountInfo accountInfo) {
        if (accountInfo != null) {
            AccountManager.getInstance();
            long gameCoins = AccountManager.getCoins();
            VideoChatFragment fragment = (VideoChatFragment) view;
            fragment.binding.coinsView.updateCoins(gameCoins, true);
            fragment.binding.inputCoinsView.updateCoins(gameCoins, true);
            BillingTracker.getInstance().track(257);
        }
    }

    /** Blur switched off: the saved beauty setting comes back. */
    public final void disableBlur() {
        applySavedBeauty();
    }

    /**
     * While the blur_switcher preference is true, the saved beauty index is not reapplied.
     */
    public final void applySavedBeauty() {
        if (PreferenceManager.getInstance().getBoolean("blur_switcher")) {
            return;
        }
        selectBeauty(PreferenceManager.getInstance().getInt("selected_beauty_index"));
    }

}
