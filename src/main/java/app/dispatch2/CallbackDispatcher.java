/*
 * Routes results from many callback interfaces into one object: each instance pairs a target with
 * an integer kind, and each interface method casts the target to the type that method or kind
 * expects and then acts on it. accept, subscribe and b switch on kind, while the other methods
 * ignore kind and assume one fixed target type. The longest path, loadRules, parses a binary
 * tensor file, renames tensors through an alias table, builds one model and registers it once per
 * rule in the target list. The other branches update payment, chat, analytics, media and UI state
 * from the result they receive.
 */
package app.dispatch2;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;
import android.widget.Toast;

import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.Message;
import co.weldania.core.dao.User;

import com.facebook.login.LoginClient;
import com.google.android.exoplayer2.e0_2;
import com.google.android.exoplayer2.n0_2;
import com.google.android.exoplayer2.p0_2;
import com.google.android.exoplayer2.util.n_2;
import com.google.android.exoplayer2.v_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.h0_2;
import com.google.protobuf.nano.MessageNano;
import com.lorvavan.chat.App;
import com.lorvavan.chat.base.VideoChatActivity;
import com.lorvavan.chat.module.billing.ui.webview.WebPaymentActivity;
import com.lorvavan.chat.module.billing.ui.webview.WebViewChannelActivity;
import com.lorvavan.chat.module.dialog.ReportDialogFragment;
import com.lorvavan.chat.module.home.HomeActivity;
import com.lorvavan.chat.module.live.fragment.VideoChatFragment;
import com.lorvavan.chat.module.login.accountkit.CountryRegionList;
import com.lorvavan.chat.module.login.accountkit.SelectCountryActivity;
import com.lorvavan.chat.module.paymenthistory.PaymentHistoryActivity;
import com.lorvavan.chat.module.profile.ProfileFragment;
import com.lorvavan.chat.module.show.view.WindowsView;
import com.lorvavan.chat.protocol.nano.VCProto;
import com.lorvavan.chat.ui.widgets.ItemClickCallback;
import com.lorvavan.chat.utility.RippleEndListener;
import com.lorvavan.chat.utility.RippleUpdater;
import com.lorvavan.chat.utility.UIHelper;
import com.mumu.videochat.R;

import app.analytics.AnalyticsEvents;
import app.analytics2.AnalyticsConfig;
import app.analytics2.ThinkingTracker;
import app.chat.ChatMessageFragment;
import app.chat.thread.ChatThread;
import app.databinding.BaseFruitBinding;
import app.databinding.MainTabBinding;
import app.databinding.PaymentHistoryBinding;
import app.databinding.VideoChatBinding;
import app.net.DataSourceHolder;
import app.payment2.PaymentChannelManager;
import app.show.ShowFragment;
import app.viewstate.LanguageViewModel;
import account.DeleteAccountFragment;
import base.BaseFragment;
import intents.PaymentIntentHelper;
import callback.ResultCallback;
import chat.conversation.ConversationFragment;
import chat.conversation.ConversationListFragment;
import checks.Checks;
import crash.CrashHolder;
import crash.CrashInfo;
import deferred.DeferredRegistration;
import deferred.Provider;
import dm.DMManager;
import events.MessageEvent;
import functions.ConsumerAction;
import tracking.EventTracker;
import threadutil.ThreadHelper;
import holders.TaskHolder;
import maintenance.MaintenanceState;
import observable.ObservableCreator;
import params.EventParams;
import prefs.PreferenceManager;
import progress.ProgressTracker;
import reactive.Emitter;
import reactive.OnSubscribe;
import rules.RuleLoader;
import t3.ErrorConsumerFactory;
import kotlin.text.Charsets;
import threads.ListenerRegistry;
import threads.ThreadListener;
import time.TimeValue;
import views.ViewActions;
import jsbridge.JsBridge;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import org.json.JSONArray;
import org.json.JSONObject;

// Shared callback object; `kind` selects which target type and behaviour apply.
public final class CallbackDispatcher implements LoginClient.c_2, DeferredRegistration.Listener
        , OnCompleteListener, com.lorvavan.chat.module.home.FriendRecommendController.StateListener, homeevent.HomeEventHandler, RuleLoader.Callback, OnSubscribe, Continuation, ItemClickCallback, ConsumerAction, ProgressTracker.Listener, n_2.a_2, WindowsView.SnapshotCallback {

    /**
     * Chooses the branch in accept, subscribe and b; it must match the runtime type of target, or
     * that branch's cast throws ClassCastException.
     */
    public final int kind;
    /**
     * Receiver of every callback, cast to a different type per method or kind, so one field can
     * serve all the interfaces.
     */
    public final Object target;

    /**
     * Kind and target are fixed at construction; the same pair is read by each later callback.
     */
    public CallbackDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Reads the CrashInfo from the provider and stores it in the holder's reference, replacing any
     * earlier value.
     */
    @Override
    public final void onSettingsLoaded(Provider provider) {
        CrashHolder crashHolder = (CrashHolder) target;
        Log.isLoggable("FirebaseCrashlytics", 3);
        final CrashInfo details = (CrashInfo) provider.get();
        crashHolder.ref.set(details);
    }

    /**
     * Target must be the list of rules to register; nothing is registered unless the whole file
     * parses and every alias resolves.
     */
    @Override
    public final void loadRules(File f) {
        List<ProgressAnimatorListener.Rule> slaves = (List<ProgressAnimatorListener.Rule>) target;
        Checks.checkNotNullParameter(slaves, "$slaves");
        Checks.checkNotNullParameter(f, "file");

        // Stays null on any parse failure, because the catch below swallows every exception and
        // leaves the method to skip registration.
        HashMap<String, FloatTensor> r = null;

        // File layout: a 4-byte little-endian header length, a JSON header mapping each tensor
        // name to its shape, then the float data of the tensors in sorted name order.
        try {
            FileInputStream fileInputStream = new FileInputStream(f);
            // available() is taken as the file length, and the buffer is sized from it before the
            // whole file is read into memory.
            int length = fileInputStream.available();
            DataInputStream in = new DataInputStream(fileInputStream);
            byte [] asset = new byte[length];
            in.readFully(asset);
            in.close();

            int byteOffset = 0;

            // A file shorter than the four header-length bytes is rejected without registering
            // anything.
            if (length < 4) {
                return;
            }
            // Wraps only the first four bytes so getInt reads the header length in little-endian
            // order.
            ByteBuffer byteBuffer = ByteBuffer.wrap(asset, byteOffset, byteOffset + 4);
            byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
            int jsonStructLength = byteBuffer.getInt();
            byteOffset += 4;

            // Returns early when the declared header length runs past the data read, e.g. length
            // 10 with a header length of 20.
            if (length < byteOffset + jsonStructLength) {
                return;
            }

            // Header bytes are decoded as UTF-8 text and parsed as a JSON object whose keys are
            // tensor names.
            String jsonHeader = new String(asset, byteOffset, jsonStructLength, Charsets.UTF_8);
            byteOffset = byteOffset + jsonStructLength;

            JSONObject hashMapJsonObject = new JSONObject(jsonHeader);

            JSONArray key = hashMapJsonObject.names();
            int keyNum = key.length();

            String[] hashMapKeys = new String[keyNum];
            // Copies the JSON key names into a plain array so they can be sorted; JSONObject gives
            // no fixed key order.
            for (int c = 0, d = keyNum - 1; c <= d; c += 1) {
                hashMapKeys[c] = key.getString(c);
            }
            // Sorting fixes the order in which tensor data is read, so the file must store tensors
            // in ascending name order.
            if (hashMapKeys.length > 1) {
                Arrays.sort(hashMapKeys);
            }

            HashMap<String, FloatTensor> hashMap = new HashMap<>();
            for (String m : hashMapKeys) {
                if (m == null) continue;
                // Each value is the tensor's shape; the element count is the product of its
                // dimensions, e.g. [2,3] gives 6 floats.
                JSONArray jsonArray = hashMapJsonObject.getJSONArray(m);
                int numArrayDimension = jsonArray.length();
                int[] intArray = new int[numArrayDimension];
                int length5 = 1;
                for (int k = 0; k <= numArrayDimension - 1; k++) {
                    intArray[k] = jsonArray.getInt(k);
                    length5 *= intArray[k];
                }
                // Four bytes per float, so the [2,3] example takes 24 bytes of data after the
                // header.
                int length6 = length5 * 4;

                // A tensor that would read past the end of the data aborts the whole load, leaving
                // r null.
                if (byteOffset + length6 > length) {
                    return;
                }

                // Advances the offset before copying so the next name's data starts right after
                // this one.
                byteBuffer = ByteBuffer.wrap(asset, byteOffset, length6);
                byteOffset += length6;
                byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
                FloatTensor tensor0 = new FloatTensor(intArray);
                // Copies exactly the computed element count into the tensor's backing array in
                // little-endian order.
                byteBuffer.asFloatBuffer().get(tensor0.data, 0, length5);
                hashMap.put(m, tensor0);
            }
            r = hashMap;
        } catch (Exception ignore) {
        }

        // Renames tensors through the alias table; names not in the table keep their own name.
        HashMap<String, FloatTensor> r0 = null;
        if (r != null) {
            r0 = new HashMap<>();
            HashMap<String, String> al = BooleanResultListener.ALIASES;
            for (Map.Entry<String, FloatTensor> entry : r.entrySet()) {
                String key = entry.getKey();
                if (al.containsKey(entry.getKey())) {
                    key = al.get(entry.getKey());
                    // An alias entry mapped to null discards the whole renamed map, so no model is
                    // built.
                    if (key == null) {
                        r0 = null;
                        break;
                    }
                }
                r0.put(key, entry.getValue());
            }
        }

        BooleanResultListener t1 = null;
        if (r0 != null) {
            try {
                // A failing model constructor is swallowed and leaves t1 null, so no rules get
                // registered.
                t1 = new BooleanResultListener(r0);
            } catch (Exception ignore) {
            }
        }
        BooleanResultListener t = t1;

        if (t != null) {

            for (ProgressAnimatorListener.Rule slave : slaves) {

                // Key is built from the rule's prefix, an underscore, its name and a "_rule"
                // suffix.
                String key = EventTracker.buildKey(new StringBuilder().append(slave.prefix).append('_'), slave.name, "_rule");

                // Each rule gets its own consumer wrapping that rule and the shared model,
                // registered under the rule's category.
                ErrorConsumerFactory li = new ErrorConsumerFactory(1, slave, t);
                ProgressAnimatorListener.Rule.RuleRegistry.register(slave.category, key, li);
            }
        }
    }

    /**
     * Response type depends on kind; the default branch handles any kind not listed.
     */
    @Override
    public final void accept(Object response) {
        switch (kind) {
            case 9:
                PaymentChannelManager paymentChannelManager = (PaymentChannelManager) target;
                VCProto.InstalledAppInfo[] installedAppInfoArray = (VCProto.InstalledAppInfo[]) response;
                // Ends true when the stored and new app lists differ: both null gives false, equal
                // lengths start false and become true at the first unequal element, and one null
                // or different lengths stay true.
                boolean isSameApps = true;

                try {
                    if (paymentChannelManager.installedApps == null && installedAppInfoArray == null)
                        isSameApps = false;
                    else if (paymentChannelManager.installedApps != null && installedAppInfoArray != null
                            && paymentChannelManager.installedApps.length == installedAppInfoArray.length) {
                        isSameApps = false;
                        // Example: stored [A,B] and new [A,C] have equal length, A equals A, B
                        // differs from C, so the flag becomes true.
                        for (int i = 0; i < installedAppInfoArray.length; i++) {
                            if (!MessageNano.messageNanoEquals(paymentChannelManager.installedApps[i], installedAppInfoArray[i])) {
                                isSameApps = true;
                                break;
                            }
                        }
                    }
                } catch (Exception e) {
                    // Any comparison error counts as no change, so the lists are not replaced.
                    isSameApps = false;
                }
                // Stores the new list, resets the request time to 0 and requests channels again
                // with the saved "gp_currency" value.
                if (isSameApps) {
                    paymentChannelManager.installedApps = installedAppInfoArray;
                    paymentChannelManager.lastRequestTime = 0;
                    paymentChannelManager.requestPaymentChannels(null, PreferenceManager.getInstance().getString("gp_currency"));
                }
                return;

                // Opens the web payment page only for a non-null response with status 1; anything
                // else is tracked as a failure.
                case 10:
                WebViewChannelActivity webViewChannelActivity = (WebViewChannelActivity) target;
                VCProto.PaymentOrderResponse paymentOrderResponse = (VCProto.PaymentOrderResponse) response;

                if (paymentOrderResponse != null && paymentOrderResponse.status == 1) {
                    // Bundle combines the activity's channel info with the order response and must
                    // carry "EXTRA_URL".
                    Bundle extra = PaymentIntentHelper.buildBundle(webViewChannelActivity.channelInfo, paymentOrderResponse, null);
                    AnalyticsEvents.trackPaymentResult("success", null, extra, null);
                    // Missing URL is thrown rather than reported, after the success result has
                    // already been tracked.
                    if (!extra.containsKey("EXTRA_URL")) {
                        throw new RuntimeException("invalid order url, please set up url " +
                                "through BillingExtraKey.KEY_EXTRA_URL");
                    }
                    Intent intent = new Intent(webViewChannelActivity, WebPaymentActivity.class);
                    intent.putExtra("extra_bundle", extra);
                    // Request code 597 identifies this payment page's result when it returns to
                    // the activity.
                    webViewChannelActivity.startActivityForResult(intent,
                            597);

                    String sku = extra.getString("sku");
                    String url = extra.getString("EXTRA_URL");
                    // Page-show event carries the base params, the bundle's billing params, and
                    // the sku and URL read from it.
                    EventParams bundle =  AnalyticsEvents.createBaseParams();
                    EventParams billBundle = AnalyticsEvents.createBundleParams(extra);
                    bundle.putAll(billBundle);
                    bundle.put("sku", sku);
                    bundle.put("url", url);
                    AnalyticsEvents.sendEvent("event_payment_webview_page_show", bundle);
                } else {
                    AnalyticsEvents.trackPaymentChannelShowFailed("error response", null);
                    // Toast is shown only while the activity is still valid; both failure events
                    // are tracked either way.
                    if (UIHelper.isValidActivity(webViewChannelActivity)) {
                        UIHelper.showToast(webViewChannelActivity.getResources().getString(R.string.payment_unavailable));
                    }
                    AnalyticsEvents.trackPaymentResult("failed", "error response", webViewChannelActivity.channelInfo, null);
                }
                return;

            // Forwards the received Throwable as the callback's failure.
            case 12:
                ((ResultCallback) target).onFailure((Throwable) response);
                return;

            case 15:
                LanguageViewModel languageViewModel = (LanguageViewModel) target;
                Throwable throwable = (Throwable) response;
                // Error response marks the language work as finished with false.
                languageViewModel.finished.setValue(false);
                return;

            case 16:
                com.lorvavan.chat.module.live.fragment.LiveVideoChatFragment liveVideoChatFragment =
                        (com.lorvavan.chat.module.live.fragment.LiveVideoChatFragment) target;
                ViewActions.ViewCallback viewCallback = (ViewActions.ViewCallback) response;
                // Gives the callback the fragment's flip icon view to bind.
                viewCallback.bind(liveVideoChatFragment.binding.flipIcon);
                return;

            case 17:
                VideoChatFragment videoChatFragment = (VideoChatFragment) target;
                List<String> mEmojiList = (List<String>) response;
                // Starts the animation only when the activity is alive and the emoji list is
                // non-null and non-empty.
                if (UIHelper.isActivityAlive(videoChatFragment.getActivity()) && mEmojiList != null && !mEmojiList.isEmpty()) {
                    final ArrayList<ValueAnimator> animators = videoChatFragment.animators;
                    final VideoChatBinding mBinding = videoChatFragment.binding;
                    final List<String> list = mEmojiList;

                    // One-element array acts as a mutable counter that the end listener can share
                    // across animation repeats.
                    final int[] count = new int[]{0};

                    // Fades from 0.3 up to 1, holds there for most of the cycle, then back to 0.3,
                    // each cycle taking 2500 ms.
                    ValueAnimator va = ValueAnimator
                            .ofFloat(0.3f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 0.3f);
                    va.addUpdateListener(new RippleUpdater(mBinding));
                    va.addListener(new RippleEndListener(mBinding, list, count));

                    // Repeats without end, so it runs until something stops it.
                    va.setRepeatCount(ValueAnimator.INFINITE);
                    va.setDuration(2500);
                    va.start();
                    // Kept in the fragment's animator list, which holds a reference to each
                    // running animator.
                    animators.add(va);
                }
                return;

            case 19:
                MaintenanceState maintenanceState = (MaintenanceState) target;
                Throwable throwable1 = (Throwable) response;
                // Error response clears the maintenance flag.
                maintenanceState.flag.set(false);
                return;

            case 20:
                ChatThread chatThread = (ChatThread) target;
                // Links the received thread to the chat thread before its thread and user are read
                // below.
                ThreadHelper.attach((co.weldania.core.dao.Thread) response, chatThread);
                // Stays empty when the chat has no user; otherwise the match-success text includes
                // the user's name.
                String text = "";
                if (chatThread.user != null) {
                    text = App.instance.getResources().getString(R.string.match_success_desc, chatThread.user.getName());
                }
                co.weldania.core.dao.Thread thread = chatThread.getThread();
                User currentUser = DataSourceHolder.getCurrentUser();
                String userNickName = chatThread.user != null ? chatThread.user.getName() : "";
                // Builds a local message from the current user, marked read, not delivered, with
                // status 2, a random UUID id, type 301 and category 100.
                Message message = new Message();
                // Entity is created in the database before its fields are set.
                DaoCore.createEntity(message);
                message.setSender(currentUser);
                message.setStatus(2);
                message.setDelivered(0);
                message.setDate(new TimeValue(System.currentTimeMillis()));
                message.setEntityID(UUID.randomUUID().toString());
                message.setIsRead(true);
                message.setType(301);
                message.setValueForKey(userNickName, "username");
                message.setTextString(text);
                message.setCategoryID(100);
                thread.addMessage(message);
                // Publishes a message event first and then a thread-level event on the same bus.
                MessageEvent event = MessageEvent.create(thread, message);
                DataSourceHolder.getEventBus().source().onNext(event);
                MessageEvent event1 = MessageEvent.ofThread(thread);
                DataSourceHolder.getEventBus().source().onNext(event1);
                return;

            case 21:
                ConversationListFragment baseFragment = (ConversationListFragment) target;
                Boolean isUpdateEnable = (Boolean) response;

                // Response is unboxed, so it must be non-null; refresh happens only when it is
                // true and the adapter exists.
                if (isUpdateEnable && baseFragment.adapter != null) {
                    ConversationFragment conversationFragment = (ConversationFragment) baseFragment;
                    if (conversationFragment.getAdapter() != null) {
                        conversationFragment.getAdapter().notifyDataSetChanged();
                    }
                }
                return;

            case 22:
                ListenerRegistry listenerRegistry = (ListenerRegistry) target;
                ChatThread chatThread1 = (ChatThread) response;
                // Notifies each registered listener in registry order with the updated chat
                // thread.
                for (ThreadListener lis : listenerRegistry.listeners) {
                    lis.onThreadUpdated(chatThread1);
                }
                return;

            case 23:
                PaymentHistoryActivity paymentHistoryActivity = (PaymentHistoryActivity) target;
                VCProto.PaymentHistoryTokenResponse paymentTokenResponse = (VCProto.PaymentHistoryTokenResponse) response;
                Objects.toString(paymentTokenResponse);
                if (paymentHistoryActivity.binding != null) {
                    // Page URL is the token only for a non-null status-1 response, otherwise an
                    // empty string.
                    paymentHistoryActivity.pageUrl = paymentTokenResponse != null && paymentTokenResponse.status == 1 ? paymentTokenResponse.token : "";
                    // Runs only while the binding exists; after loadPage the web view loads the
                    // bridged form of the target URL.
                    paymentHistoryActivity.loadPage();
                    WebView webView = ((PaymentHistoryBinding) paymentHistoryActivity.binding).webView;
                    try {
                        // Failures from building or loading the URL are printed and do not stop
                        // the callback.
                        webView.loadUrl(JsBridge.buildUrl(paymentHistoryActivity.targetUrl));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return;

            case 24:
                ProfileFragment profileFragment = (ProfileFragment) target;
                // Target is checked for null before the profile is refreshed.
                Checks.checkNotNullParameter(profileFragment, "this$0");
                profileFragment.refresh();
                return;

            case 25:
                DeleteAccountFragment deleteAccountFragment = (DeleteAccountFragment) target;
                Throwable throwable3 = (Throwable) response;
                // Failed deletion is tracked as "fail" and a short toast is shown.
                AnalyticsEvents.trackAccountDeletionReportResult("fail");
                Toast.makeText(App.instance, App.instance.getString(R.string.delete_failed), Toast.LENGTH_SHORT).show();
                return;

            case 27:
                AnalyticsConfig analyticsConfig = (AnalyticsConfig) target;
                VCProto.EventsControlResponse eventsControlResponse = (VCProto.EventsControlResponse) response;
                // Only a non-null status-1 response changes the event filter; anything else keeps
                // the current settings.
                if (eventsControlResponse != null && eventsControlResponse.status == 1) {
                    if (eventsControlResponse.enable) {
                        // Enabled with no event list sets the accepted set to null; enabled with a
                        // list replaces the set's contents with those names.
                        if (eventsControlResponse.events == null || eventsControlResponse.events.length == 0) {
                            analyticsConfig.acceptedEvents = null;
                        } else {
                            // Creates the set on first use so clear and addAll have a target.
                            if (analyticsConfig.acceptedEvents == null) {
                                analyticsConfig.acceptedEvents = new HashSet<>();
                            }
                            analyticsConfig.acceptedEvents.clear();
                            Collections.addAll(analyticsConfig.acceptedEvents, eventsControlResponse.events);
                        }
                    } else {
                        // Disabled gives an empty accepted set instead of null.
                        analyticsConfig.acceptedEvents = new HashSet<>();
                    }
                    analyticsConfig.biEnabled = eventsControlResponse.enable;
                    boolean enable = analyticsConfig.biEnabled;
                    // Enable flag and accepted set are both saved to the "events_control"
                    // preferences file.
                    SharedPreferences preferences = analyticsConfig.contextHolder.context.getSharedPreferences("events_control", Context.MODE_PRIVATE);
                    preferences.edit().putBoolean("enable_bi_events", enable).apply();
                    Set<String> acceptedEvents = analyticsConfig.acceptedEvents;
                    SharedPreferences preferences1 = analyticsConfig.contextHolder.context.getSharedPreferences("events_control", Context.MODE_PRIVATE);
                    // A null accepted set is passed as is; SharedPreferences treats a null string
                    // set as removing the key.
                    preferences1.edit().putStringSet("bi_accept_events", acceptedEvents).apply();
                }
                return;

            // Stores and reports the advertising id only when it is non-empty and differs from the
            // stored "android_adid".
            default:
                ThinkingTracker tk = (ThinkingTracker) target;
                String adid = (String) response;
                if (!TextUtils.equals(PreferenceManager.getInstance().getString("android_adid"), adid) && !TextUtils.isEmpty(adid)) {
                    PreferenceManager.getInstance().putString("android_adid", adid);
                    HashMap<String, Object> map = new HashMap(1);
                    map.put("adid", adid);
                    tk.reportProperties(map);
                }
                return;
        }
    }

    /**
     * Emission depends on kind; each branch ends by completing the sink.
     */
    @Override
    public final void subscribe(Emitter emitter) throws IOException {
        switch(kind) {

            // Emits true only when the count query returns a first row whose ALLCOUNT is above
            // zero.
            case 11:
                ChatMessageFragment chatMessageFragment = (ChatMessageFragment) target;
                String mThreadId = chatMessageFragment.targetJid;
                Cursor cursor = null;
                boolean canStart = false;
                try {
                    cursor = DMManager.queryMessageCount(DataSourceHolder.getCurrentUser().getId(), mThreadId);
                    if (cursor != null && cursor.moveToFirst()) {
                        // Any query error or missing row leaves the value false, so the stream
                        // still emits once.
                        canStart = cursor.getInt(cursor.getColumnIndex("ALLCOUNT")) > 0;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Cursor is closed in finally on every path, and close errors are ignored.
                    if (cursor != null) {
                        try {
                            cursor.close();
                        } catch (Exception e) {}
                    }
                }
                Boolean emitValue = canStart;
                ObservableCreator.Sink sink = (ObservableCreator.Sink) emitter;
                sink.emit(emitValue);
                sink.complete();
                return;

            // Marks the event's message read, saves it and completes without emitting a value.
            case 14:
                MessageEvent messageEvent0 = (MessageEvent) target;
                messageEvent0.message.setIsRead(true);
                messageEvent0.message.update();
                ((ObservableCreator.Sink) emitter).complete();
                return;

            // Emits the names of assets under "prefabs_gift"; an IOException from listing
            // propagates before anything is emitted.
            default :
                Context mContext = (Context) target;
                String[] assets = mContext.getAssets().list("prefabs_gift");
                ObservableCreator.Sink sink1 = (ObservableCreator.Sink) emitter;
                sink1.emit(assets);
                sink1.complete();
                return;
        }
    }

    /**
     * Copies a task outcome into the target completion source and returns null.
     */
    @Override
    public final Object then(Task task) {
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) target;
        // try methods leave an already-completed source unchanged instead of throwing.
        if (task.isSuccessful()) {
            taskCompletionSource.trySetResult(task.getResult());
        } else if (task.getException() != null) {
            taskCompletionSource.trySetException(task.getException());
        }
        return null;
    }

    /**
     * Task outcome is ignored; the stored Intent is handed on once the task completes.
     */
    @Override
    public final void onComplete(Task task) {
        h0_2.a((Intent) target);
    }

    /**
     * Returns the chosen region's name, code and language as the activity result.
     */
    @Override
    public final void onItemClick(final Object obj) {
        Activity selectCountryActivity = (SelectCountryActivity) target;
        CountryRegionList.CountryRegion countryRegion = (CountryRegionList.CountryRegion) obj;
        Intent intent = new Intent();
        intent.putExtra("extra_item_name", countryRegion.name);
        intent.putExtra("country_code", countryRegion.code);
        intent.putExtra("countryLang", countryRegion.lang);
        // RESULT_OK is set before finish so the caller receives the extras.
        selectCountryActivity.setResult(Activity.RESULT_OK, intent);
        selectCountryActivity.finish();
    }

    /**
     * Each kind casts target to a different type and passes the listener either a field of the
     * target or the target itself.
     */
    @Override
    public final void b(final Object obj) {
        switch(kind) {
            // Kind 3 passes the target's m field.
            case 3:
                n0_2 source = (n0_2) target;
                ((p0_2.b_2) obj).j(source.m);
                return;

            // Kind 4 passes the target object itself.
            case 4:
                e0_2 source1 = (e0_2) target;
                ((p0_2.b_2) obj).s(source1);
                return;

            // Any other kind passes the target's C field.
            default :
                v_2 source2 = (v_2) target;
                ((p0_2.b_2) obj).s(source2.C);
                return;
        }
    }

    /**
     * Releases the holder's resource and returns null.
     */
    @Override
    public final Object release2() {
        ((TaskHolder)target).resource.release();
        return null;
    }

    public final void onHomeEvent(int event) {
        VideoChatActivity videoChatActivity = (HomeActivity) target;
        // Only event 256 is handled; other events are ignored.
        switch (event) {

            // Refreshes the discover fragment only when the binding and that fragment both exist.
            case 256:
                if (videoChatActivity.binding != null
                        && ((MainTabBinding)videoChatActivity.binding).viewPager.getDiscoverFragment() != null) {
                    ((MainTabBinding)videoChatActivity.binding).viewPager.getDiscoverFragment().refreshContent();
                }
                return;
        }
    }

    /**
     * Report button is re-enabled first, whether or not images were found.
     */
    public final void showReportDialog(final ArrayList tmpMaskImgs, final ArrayList tmpMaskImgNames) {
        ShowFragment showFragment = (ShowFragment) target;
        ((BaseFruitBinding)showFragment.binding).reportButton.setEnabled(true);
        // Shows the report dialog with the images and their names when any exist, otherwise a
        // no-one-to-report toast.
        if (!tmpMaskImgs.isEmpty()) {
            ReportDialogFragment reportFragment = ReportDialogFragment.newInstance("", "show_vip_dialog");
            reportFragment.setImages(tmpMaskImgs, tmpMaskImgNames);
            reportFragment.show(showFragment.getFragmentManager(), "ReportFragment");
        } else {
            Toast.makeText(App.instance, App.instance.getString(R.string.show_report_nobody), Toast.LENGTH_SHORT).show();
        }
    }
}
