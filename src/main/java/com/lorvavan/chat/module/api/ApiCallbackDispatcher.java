/*
 * Lets one class act as an RxJava Consumer, Predicate or Function, with each method picking its
 * behaviour from the integer type given at construction. The caller must pair each type with the
 * interface it uses, because each branch casts its input to the type that branch expects, and a
 * mismatch throws ClassCastException. The Function branches start requests, store login settings
 * or refresh the word filter. The Consumer branches mostly receive throwables, and the Predicate
 * branches filter nulls, payload events or one event name. The upload progress callback does
 * nothing.
 */
package com.lorvavan.chat.module.api;

import app.account.DeleteAccountHelper;

import com.lorvavan.chat.protocol.nano.VCProto;
import com.lorvavan.chat.ui.widgets.DetailGiftsView;
import com.lorvavan.chat.utility.WordFilterUtils;

import events.MessageEvent;
import events.MessageEventWithPayload;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.concurrent.TimeUnit;

import session.ErrorLogger;

import app.gift.RxTaskHandler;

import app.net.DataSourceHolder;

import io.reactivex.internal.operators.observable.ObservableCreate;
import io.reactivex.internal.operators.observable.ObservableMap;

import prefs.PreferenceManager;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;

import session.SessionManager;


import upload.UploadInfo;

public final class ApiCallbackDispatcher implements Function, Consumer, Predicate, UploadInfo {

    /**
     * Fixed at construction and read by every method; a value that is not one of a method's listed
     * cases goes to that method's default branch.
     */
    public final int type;

    public ApiCallbackDispatcher(int type) {
        this.type = type;
    }

    @Override
    public void accept(Object object) {
        // Types 0, 1, 3, 4 and 9 only cast the input to Throwable and take no further action; type
        // 2 reads the attribution status without acting on it.
        switch (type) {
            case 0:
                Throwable e4 = (Throwable) object;
                break;
            case 1:
                Throwable e3 = (Throwable) object;
                break;
            case 2:
                int status = ((VCProto.AttributionResponse) object).status;
                break;
            case 3:
                Throwable e2 = (Throwable) object;
                break;
            case 4:
                Throwable e1 = (Throwable) object;
                break;
            case 9:
                Throwable e = (Throwable) object;
                break;
            case 10:
                DetailGiftsView.handleResult(object);
                break;
            // Any unlisted type, such as 5 or 6, expects a Throwable and prints its stack trace.
            default:
                ((Throwable) object).printStackTrace();
        }
    }

    @Override
    public boolean test(Object object) {
        switch (type) {
            // Type 5 passes any non-null value.
            case 5:
                return object != null;
            case 6:
                // The instanceof check comes first, so a value of another class returns false
                // instead of throwing on the cast.
                return (object instanceof MessageEventWithPayload) && ((MessageEventWithPayload) object).extra != null;
            default:
                // Any other type assumes a MessageEvent and passes only the attributionRefresh
                // event; calling equals on the literal keeps a null eventType from throwing.
                return "attributionRefresh".equals(((MessageEvent) object).eventType);
        }
    }

    @Override
    public Object apply(Object object) throws Exception {
        switch (type) {
            case 0:
                return ApiHelper.pushUserData(object);
            case 1:
                return ApiProvider.upiResolveFallback((Throwable) object);
            case 2:
                // Unboxes the input as a boolean, so a null input throws NullPointerException.
                if ((boolean) object) {
                    // On true, issues the query request and maps its result through RxTaskHandler
                    // type 2.
                    return new ObservableMap<>(ApiProvider.requestQueryPeldaRio(), new RxTaskHandler(2));
                } else {
                    // completes at once without emitting anything
                    return (ObservableSource<Object>) Observer::onComplete;
                }
            case 3:
                MessageEvent event = (MessageEvent) object;
                // Starts a separate flow for the event with dispatcher type 14, consumed by
                // ApiFlowDispatcher type 1 with errors logged, and then returns the same event
                // unchanged so the outer chain keeps its value.
                app.dispatch2.CallbackDispatcher task = new app.dispatch2.CallbackDispatcher(event, 14);
                DataSourceHolder.subscribe(new ObservableCreate<>(task), new ApiFlowDispatcher(1), new ErrorLogger());
                return event;
            case 4:
                VCProto.LoginResponse loginResponse = (VCProto.LoginResponse) object;
                // A null response skips every store and is returned as null.
                if (loginResponse != null) {
                    PreferenceManager.getInstance().putString("guide_load_url", loginResponse.guideUrl);
                    PreferenceManager.getInstance().putBoolean("is_sight", loginResponse.sight);
                    PreferenceManager.getInstance().putBoolean("is_show_vip_recommend", loginResponse.isShowVipRecommend);
                    // Written through the editor because the interval arrives in minutes and is
                    // saved in milliseconds; for example, 30 minutes is stored as 1800000.
                    PreferenceManager.getInstance().preferences.edit().putLong("vip_recommend_internal_time", TimeUnit.MINUTES.toMillis(loginResponse.showVipIntervalTime)).apply();
                    PreferenceManager.getInstance().putBoolean("is_vip_internal_time_enable", loginResponse.isVipIntervalTimeEnable);
                    PreferenceManager.getInstance().putBoolean("is_nearby_visible", loginResponse.enableNearby);
                    PreferenceManager.getInstance().putBoolean("is_test_mode_new", loginResponse.jilyTab);
                    PreferenceManager.getInstance().putBoolean("is_show_tab_enabled", loginResponse.enableShowTab);
                    // Kept on the session singleton rather than in preferences.
                    SessionManager.getInstance().completeUserInfoRequired = loginResponse.completeUserInfoCheck;
                    DeleteAccountHelper.syncDeleteAccountStatus(loginResponse.userStatus);
                }
                return loginResponse;
            // The input is cast to String but not otherwise used; both word filter calls get the
            // same sensitive info from the copied main info, first the cached filter and then the
            // request.
            default:
                String key = (String) object;
                VCProto.MainInfoResponse mainInfoResponse = SessionManager.getInstance().getMainInfoCopy();
                if (mainInfoResponse != null) {
                    WordFilterUtils.applyCachedWordFilter(mainInfoResponse.sensitiveInfo);
                    WordFilterUtils.requestSensitiveInfo(mainInfoResponse.sensitiveInfo);
                }
                break;
        }
        // The default branch falls through to here and returns an empty string.
        return "";
    }

    @Override
    public void onUploadProgress(long max, long done) {
    }
}
