/*
 * Bundles many unrelated callbacks into one class that implements several listener, task and
 * stream interfaces, where each instance pairs a target object with an integer kind. subscribe and
 * accept serve several purposes, so they switch on kind and cast target to whatever that branch
 * expects. A dispatcher whose kind does not match its target's type therefore fails with a
 * ClassCastException only when it is called. The methods without a switch ignore kind and assume a
 * single target type. Each branch works by mutating its target or by reaching singletons such as
 * SessionManager, PreferenceManager and AnalyticsEvents.
 */
package app.notification;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.Display;

import androidx.fragment.app.FragmentManager;

import analyticsbridge.AnalyticsDeferredProxy;
import analyticsbridge.AnalyticsReceiver;
import app.analytics.AnalyticsEvents;
import app.analytics2.AdvertisingIdHelper;
import app.billing.fillinfo.FillUserInfoViewModel;
import app.databinding.VideoChatBinding;
import app.peldario.AddReplyDialog;
import app.syromex.DispatchCallback;
import app.net.DataSourceHolder;
import app.viewstate.LanguageViewModel;
import activity.EntryBase;
import breadcrumbs.BreadcrumbReceiver;
import breadcrumbs.TimedEventLogger;
import breadcrumbsinks.BreadcrumbSink;
import broadcast.LocalBroadcaster;
import app.user.UserCache;
import callbacks.ConsumerAction;
import callbacks.RunAction;
import co.weldania.core.dao.User;

import com.google.android.exoplayer2.n0_2;
import com.google.android.exoplayer2.p0_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.lorvavan.chat.App;
import com.lorvavan.chat.model.DeviceInfoCache;
import com.lorvavan.chat.module.api.ApiCallback;
import com.lorvavan.chat.module.api.ApiHelper;
import com.lorvavan.chat.module.billing.ui.intent.BrowserPaymentActivity;
import com.lorvavan.chat.module.billing.ui.intent.IntentPaymentActivity;
import com.lorvavan.chat.module.home.FriendRecommendController;
import com.lorvavan.chat.module.like.LikeManager;
import com.lorvavan.chat.module.like.RecommendFriendRepository;
import com.lorvavan.chat.module.live.fragment.VideoChatFragment;
import com.lorvavan.chat.protocol.nano.VCProto;
import com.lorvavan.chat.utility.AnimationEndListener;
import com.lorvavan.chat.utility.AnimationUtils2;
import com.lorvavan.chat.utility.DeviceInfo;
import com.lorvavan.chat.utility.LocaleSetter;
import com.lorvavan.chat.utility.SlideUpdateListener;

import crashlytics.TaskHelpers;
import deferred.DeferredValue;
import deferred.ValueProvider;
import events.EventReporter;
import maintenance.MaintenanceState;
import measurement.EventLogger;
import measurement.ListenerHandle;
import events.MessageEvent;
import observables.ObservableCreator;
import pool.SimplePool;
import prefs.PreferenceManager;
import reactive.StreamEmitter;
import reactive.StreamSource;
import reactive.ValueEmitter;
import reactive.ValueSource;
import dialogs.RecommendListDialogFragment;
import session.SessionManager;
import singles.SingleCreator;
import persistence.EventStore;
import sync.Guard;
import video.FrameReleaseHelper;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public final class CallbackDispatcher implements Guard.CriticalBlock, com.google.android.exoplayer2.util.n_2.a_2,
        FrameReleaseHelper.DisplayWatcher.Listener, DeferredValue.Handler, Continuation, StreamSource, ConsumerAction,
        RunAction, ValueSource {
    /**
     * Selector read only by the two subscribe methods and accept; the other callbacks never look
     * at it.
     */
    public final int kind;
    /**
     * Object each branch casts to its own type, so it must agree with the kind passed to the
     * constructor.
     */
    public final Object target;

    public CallbackDispatcher(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void handle(ValueProvider provider) {
        AnalyticsDeferredProxy proxy = (AnalyticsDeferredProxy) this.target;
        proxy.getClass();
        Log.isLoggable("FirebaseCrashlytics", 3);
        // Registration is tried under the "clx" origin first and falls back to "crash"; a null
        // handle from both means no listener was registered, which ends in the final warning.
        EventLogger logger = (EventLogger) provider.get();
        SimplePool pool = new SimplePool(logger, 2);
        AnalyticsReceiver receiver = new AnalyticsReceiver();
        ListenerHandle handle = logger.registerListener("clx", receiver);
        if (handle == null) {
            Log.isLoggable("FirebaseCrashlytics", 3);
            handle = logger.registerListener("crash", receiver);
            if (handle != null) {
                Log.w("FirebaseCrashlytics", "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.", null);
            }
        }
        if (handle != null) {
            Log.isLoggable("FirebaseCrashlytics", 3);
            BreadcrumbReceiver breadcrumbReceiver = new BreadcrumbReceiver();
            // The new analytics receiver and the proxy are both pointed at this one breadcrumb
            // receiver and this one timed logger.
            TimedEventLogger timedLogger = new TimedEventLogger(pool, TimeUnit.MILLISECONDS);
            // Holding the proxy's lock makes draining pendingSinks and swapping breadcrumbSource
            // and eventLogger one step for any other code that synchronizes on the proxy;
            // pendingSinks itself is not cleared here.
            synchronized (proxy) {
                // Hand every sink queued before the listener existed over to the new receiver
                for (BreadcrumbSink sink : (ArrayList<BreadcrumbSink>) proxy.pendingSinks) {
                    breadcrumbReceiver.register(sink);
                }
                receiver.breadcrumbReceiver = breadcrumbReceiver;
                receiver.eventLogger = timedLogger;
                proxy.breadcrumbSource = breadcrumbReceiver;
                proxy.eventLogger = timedLogger;
            }
            // Returning here skips the warning, which is reserved for the case where neither
            // origin could be registered.
            return;
        }
        Log.w("FirebaseCrashlytics", "Could not register Firebase Analytics listener; a listener is already registered.", null);
    }

    /**
     * Derives frame timing from the display with integer math: frameDurationNs is one refresh
     * period in nanoseconds and frameOffsetNs is 80% of it. At 60 Hz that gives 1e9 / 60 =
     * 16,666,666 ns and 16,666,666 * 80 / 100 = 13,333,332 ns.
     */
    public final void updateRefreshRate(Display display) {
        FrameReleaseHelper helper = (FrameReleaseHelper) this.target;
        helper.getClass();
        if (display != null) {
            long refreshRate = (long) (1.0E9d / display.getRefreshRate());
            helper.frameDurationNs = refreshRate;
            helper.frameOffsetNs = (refreshRate * 80) / 100;
            return;
        }
        Log.w("VideoFrameReleaseHelper", "Unable to query display refresh rate");
        // Without a display, both values fall back to the same sentinel, Long.MIN_VALUE + 1,
        // instead of a measured period.
        helper.frameDurationNs = -9223372036854775807L;
        helper.frameOffsetNs = -9223372036854775807L;
    }

    @Override
    public final void subscribe(StreamEmitter streamEmitter) {
        switch (this.kind) {
            case 6:
                Context context = (App) this.target;
                App app = App.instance;
                // Reads the advertising id synchronously and stores it under the "adid" preference
                // only when it is non-empty and differs from the stored value; this branch neither
                // emits to nor completes the emitter.
                String adid = AdvertisingIdHelper.fetchAdvertisingId(context.getApplicationContext());
                if (!TextUtils.isEmpty(adid) && !TextUtils.equals(adid, PreferenceManager.getInstance().getString("adid", ""))) {
                    PreferenceManager.getInstance().putString("adid", adid);
                    return;
                }
                return;
            default:
                // Emits the whole AnchorInfo array as a single item and then completes.
                VCProto.AnchorInfo[] anchorInfoArr = (VCProto.AnchorInfo[]) this.target;
                ObservableCreator.Emitter emitter = (ObservableCreator.Emitter) streamEmitter;
                emitter.emit(anchorInfoArr);
                emitter.complete();
                return;
        }
    }

    @Override
    public final void subscribe(ValueEmitter valueEmitter) {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 17:
                User user = (User) obj;
                // The language is overwritten from the current locale on every call, while the
                // country code is filled from the device only when it is empty; the emitted value
                // is a fresh Object, so subscribers learn only that the update finished.
                user.setLang(LocaleSetter.getInstance().getLocale().toString());
                if (TextUtils.isEmpty(user.getCountryCode())) {
                    user.setCountryCode(DeviceInfoCache.get().getDeviceCountry());
                }
                Object result = new Object();
                SingleCreator.Emitter emitter = (SingleCreator.Emitter) valueEmitter;
                emitter.succeed(result);
                return;
            default:
                String str = (String) obj;
                // The target is a jid string: a cached user wins, and only a cache miss loads the
                // user from the user service.
                User cachedUser = UserCache.getUser(str);
                User loadedUser = cachedUser == null ? DataSourceHolder.getUserService().loadUserFromJid(str) : cachedUser;
                ((SingleCreator.Emitter) valueEmitter).succeed(loadedUser);
                return;
        }
    }

    @Override
    public final void accept(Object obj) {
        int kind = this.kind;
        Object obj2 = this.target;
        // The default branch sits between cases 14 and 18 but handles every kind not listed, and
        // it treats the target as the SessionManager receiving a free-user-info response.
        switch (kind) {
            case 7:
                EntryBase.EntryCallback entryCallback = (EntryBase.EntryCallback) obj2;
                Throwable entryError = (Throwable) obj;
                // A null callback silently drops the error.
                if (entryCallback != null) {
                    entryCallback.onError(entryError);
                    break;
                }
                break;
            case 8:
                ApiHelper.notifyPhoneBindingSuccess((ApiCallback) obj2, (VCProto.PhoneBindingResponse) obj);
                return;
            case 9:
                BrowserPaymentActivity browserPaymentActivity = (BrowserPaymentActivity) obj2;
                VCProto.PaymentVerifyResponse paymentVerifyResponse = (VCProto.PaymentVerifyResponse) obj;
                int defaultResult = BrowserPaymentActivity.DEFAULT_RESULT;
                browserPaymentActivity.getClass();
                Objects.toString(paymentVerifyResponse);
                boolean verified = false;
                // Success needs a non-null response with status 1 and payStatus "TXN_SUCCESS";
                // anything else, including status 1 with "PENDING", finishes as failed, and
                // account info is saved only on success.
                if (paymentVerifyResponse == null || paymentVerifyResponse.status != 1 || !TextUtils.equals(paymentVerifyResponse.payStatus, "TXN_SUCCESS")) {
                    browserPaymentActivity.finishWithResult("failed", "exception");
                } else {
                    SessionManager.getInstance().saveAccountInfo(paymentVerifyResponse.accountInfo);
                    verified = true;
                    browserPaymentActivity.finishWithResult("success", "success");
                }
                // The extras are tagged after the activity finishes, so the analytics event
                // carries "from" set to "paymentVerify" whatever the outcome.
                browserPaymentActivity.extras.putString("from", "paymentVerify");
                AnalyticsEvents.trackOtherPaymentVerify(verified ? "success" : "failed", null, browserPaymentActivity.extras, null);
                return;
            case 10:
                IntentPaymentActivity intentPaymentActivity = (IntentPaymentActivity) obj2;
                VCProto.PaymentVerifyResponse paymentVerifyResponse2 = (VCProto.PaymentVerifyResponse) obj;
                int intentDefaultResult = IntentPaymentActivity.DEFAULT_RESULT;
                intentPaymentActivity.getClass();
                String verifyStatus = "failed";
                // Unlike the browser flow, any status-1 response saves account info before
                // payStatus is checked, and "PENDING" gets its own result. Example: status 1 with
                // "PENDING" saves the account, finishes as pending and reports "pending"; status 1
                // with any other payStatus still saves the account but reports "failed".
                if (paymentVerifyResponse2 == null || paymentVerifyResponse2.status != 1) {
                    if (paymentVerifyResponse2 != null) {
                        intentPaymentActivity.finishWithResult("failed", "exception", paymentVerifyResponse2.orderDetail);
                    } else {
                        intentPaymentActivity.finishWithResult("failed", "exception", null);
                    }
                } else {
                    SessionManager.getInstance().saveAccountInfo(paymentVerifyResponse2.accountInfo);
                    if (TextUtils.equals(paymentVerifyResponse2.payStatus, "TXN_SUCCESS")) {
                        intentPaymentActivity.finishWithResult("success", "success", paymentVerifyResponse2.orderDetail);
                        verifyStatus = "success";
                    } else if (TextUtils.equals(paymentVerifyResponse2.payStatus, "PENDING")) {
                        intentPaymentActivity.finishWithResult("pending", "pending", paymentVerifyResponse2.orderDetail);
                        verifyStatus = "pending";
                    } else {
                        intentPaymentActivity.finishWithResult("failed", "exception", paymentVerifyResponse2.orderDetail);
                    }
                }
                intentPaymentActivity.eventBundle.putString("from", "paymentVerify");
                AnalyticsEvents.trackOtherPaymentVerify(verifyStatus, null, intentPaymentActivity.eventBundle, null);
                return;
            case 11:
                FillUserInfoViewModel fillUserInfoViewModel = (FillUserInfoViewModel) obj2;
                Throwable fillError = (Throwable) obj;
                fillUserInfoViewModel.getClass();
                // The error's toString becomes the reported reason, and resultLiveData is then set
                // to an empty string.
                String errorText = fillError.toString();
                AnalyticsEvents.trackPaymentUserInfoTokenPull(fillUserInfoViewModel.extras, errorText, false);
                fillUserInfoViewModel.resultLiveData.setValue("");
                return;
            case 12:
                AddReplyDialog addReplyDialog = (AddReplyDialog) obj2;
                Throwable replyError = (Throwable) obj;
                int dialogDefaultResult = AddReplyDialog.defaultIndex;
                addReplyDialog.showAddFailed();
                return;
            case 13:
                FriendRecommendController friendRecommendController = (FriendRecommendController) obj2;
                Pair pair = (Pair) obj;
                friendRecommendController.getClass();
                VCProto.RecommendFriendListResponse recommendFriendListResponse = (VCProto.RecommendFriendListResponse) pair.first;
                // State 4 is set before the response is examined, so it holds on both the dialog
                // path and the retry path.
                friendRecommendController.state = 4;
                if (recommendFriendListResponse != null && recommendFriendListResponse.status == 1) {
                    VCProto.AnchorInfo[] anchorInfoArr = recommendFriendListResponse.anchorInfo;
                    // The dialog is shown only for status 1 with a non-empty anchor list; its
                    // callback is assigned after show() and wraps the controller in a
                    // DispatchCallback of kind 22.
                    if (anchorInfoArr != null && anchorInfoArr.length > 0) {
                        AnalyticsEvents.trackAskforRecommendFriends(null, true);
                        FragmentManager fragmentManager = friendRecommendController.fragmentManager;
                        String simpleName = RecommendListDialogFragment.class.getSimpleName();
                        RecommendListDialogFragment dialog = new RecommendListDialogFragment();
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("Resp", recommendFriendListResponse);
                        dialog.setArguments(bundle);
                        dialog.show(fragmentManager, simpleName);
                        dialog.callback = new DispatchCallback(friendRecommendController, 22);
                        return;
                    }
                }
                // Every other outcome, including a null response in pair.first, is reported with
                // the repository's description, then a retry is scheduled and the state is
                // dispatched.
                LikeManager.getInstance().recommendRepository.getClass();
                AnalyticsEvents.trackAskforRecommendFriends(RecommendFriendRepository.describeResponse(recommendFriendListResponse), false);
                friendRecommendController.scheduleRetry();
                friendRecommendController.dispatchState();
                return;
            case 14:
                LanguageViewModel languageViewModel = (LanguageViewModel) obj2;
                Throwable languageError = (Throwable) obj;
                languageViewModel.userLanguage.setValue(null);
                return;
            default:
                SessionManager sessionManager = (SessionManager) obj2;
                VCProto.FreeUserInfoV2Response freeUserInfoV2Response = (VCProto.FreeUserInfoV2Response) obj;
                sessionManager.getClass();
                Objects.toString(freeUserInfoV2Response);
                // Only a status-1 response updates the flag, and the two broadcasts go out only if
                // isFlagSet() returns a different value after the assignment. Example: false
                // before and true after sends both "ACTION_FREE_CALL_CHANGED" and the discovery
                // refresh intent, while an unchanged result sends nothing.
                if (freeUserInfoV2Response != null && freeUserInfoV2Response.status == 1) {
                    boolean isFlagSet = sessionManager.isFlagSet();
                    sessionManager.flag = freeUserInfoV2Response.isFreeNonMatchCall;
                    if (isFlagSet != sessionManager.isFlagSet()) {
                        LocalBroadcaster.getInstance(App.instance).send(new Intent("ACTION_FREE_CALL_CHANGED"));
                        LocalBroadcaster.getInstance(App.instance).send(new Intent("com.mumu.videochat.ACTION_REFRESH_DISCOVERY"));
                        return;
                    }
                    return;
                }
                return;
            // Clears the in-progress marker whatever value was received.
            case 18:
                ((MaintenanceState) obj2).inProgress.set(false);
                return;
            case 20:
                EventReporter eventReporter = (EventReporter) obj2;
                MessageEvent messageEvent = (MessageEvent) obj;
                // The message event itself is ignored, and only the fixed name "message" is
                // reported.
                eventReporter.report("message");
                return;
        }
    }

    @Override
    public final void b(Object obj) {
        n0_2 player = (n0_2) this.target;
        ((p0_2.b_2) obj).p(player.e);
    }

    @Override
    public final Object execute() {
        // Runs the store's maintenance as the guarded critical block and returns its result
        // unchanged.
        return ((EventStore) this.target).runMaintenance();
    }

    @Override
    public final Object then(Task task) {
        Object obj = this.target;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj;
        ExecutorService executorService = TaskHelpers.executor;
        // Copies the task's outcome onto the completion source; the try variants return false
        // instead of throwing when the source is already complete. A task that failed without an
        // exception, such as a cancelled one, leaves the source untouched, and null is returned on
        // every path.
        if (task.isSuccessful()) {
            taskCompletionSource.trySetResult(task.getResult());
            return null;
        } else if (task.getException() == null) {
            return null;
        } else {
            taskCompletionSource.trySetException(task.getException());
            return null;
        }
    }

    @Override
    public final void run() {
        VideoChatFragment videoChatFragment = (VideoChatFragment) this.target;
        ArrayList arrayList = videoChatFragment.animators;
        VideoChatBinding videoChatBinding = videoChatFragment.binding;
        DispatchCallback dispatchCallback = new DispatchCallback(videoChatFragment, 25);
        ArgbEvaluator argbEvaluator = AnimationUtils2.argbEvaluator;
        // Slides the bottom sheet container from its current Y to 120 dp over 200 ms;
        // SlideUpdateListener receives each update, and the end listener runs the fragment's
        // DispatchCallback of kind 25.
        ValueAnimator ofFloat = ValueAnimator.ofFloat(videoChatBinding.bottomSheet.containerLayout.getY(), DeviceInfo.dpToPx(120));
        ofFloat.addUpdateListener(new SlideUpdateListener(videoChatBinding));
        ofFloat.addListener(new AnimationEndListener(dispatchCallback));
        ofFloat.setDuration(200L);
        ofFloat.start();
        // The started animator is kept in the fragment's animators list.
        arrayList.add(ofFloat);
    }
}
