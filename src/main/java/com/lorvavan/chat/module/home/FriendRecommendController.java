/*
 * Runs the friend-recommend flow as a state machine and reports each state to a listener.
 * dispatchState goes from 1, with an optional permission guide, to 2, then to 3 while
 * loadFriendRecommend checks the user's profile. From there the flow reaches 16 or opens profile
 * completion in state 3. requestRecommendFriends asks for recommendations only when the stored
 * limits allow, and its error path calls dispatchState, where 4, 8 and 16 all end in 256. At 256,
 * scheduleRetry starts a retry source; onVisible restarts it and onDetach stops it.
 */
package com.lorvavan.chat.module.home;

import android.app.Activity;
import android.content.Context;
import android.util.Pair;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;
import com.lorvavan.chat.module.api.ApiProvider;
import com.lorvavan.chat.module.like.LikeManager;
import com.lorvavan.chat.module.like.RecommendFriendRepository;
import com.lorvavan.chat.module.profile.CompleteProfileActivity;
import com.lorvavan.chat.protocol.nano.VCProto;
import com.lorvavan.chat.utility.PermissionUtil;

import app.analytics.AnalyticsEvents;
import appstate.AppStateMonitor;
import homeevent.HomeEventHandler;
import jj.o0_2;
import app.permission.PermissionDialog;
import app.ui.dismiss.DismissAction;
import prefs.PreferenceManager;
import profileresult.PersonalInfoResultConsumer;
import recommend.FriendRecommendInfo;
import rxbag.DisposableBag;
import session.SessionManager;
import config.source.ConfigMapper;

import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class FriendRecommendController implements AppStateMonitor.Listener {

    /**
     * Whenever this is non-null it must be an Activity, since dispatchState casts it without a
     * check. It must be an AppCompatActivity for the permission guide to be shown.
     */
    public Context context;
    public FragmentManager fragmentManager;

    /**
     * Must be a HomeEventHandler, because every report is cast to one.
     */
    public StateListener listener;
    /**
     * 1 at the start, 2 around the permission guide, 3 while profile data is checked or completed,
     * 4, 8 and 16 as steps that dispatchState turns into 256, and 256 once the flow has finished.
     */
    public int state = 1;

    /**
     * Holds the profile and recommendation request subscriptions; nothing in this class clears it.
     */
    public final DisposableBag disposables = new DisposableBag();
    /**
     * Holds only the retry subscription. It is cleared by onDetach and at the start of each
     * scheduleRetry, so each new retry replaces the previous one.
     */
    public final DisposableBag loadDisposables = new DisposableBag();
    /**
     * Read in state 4: a non-null second value leads to 256 with a retry scheduled, and anything
     * else leads to 256 without one.
     */
    public Pair<VCProto.RecommendFriendListResponse, Object> cachedResponse = null;
    /**
     * -1 means not yet set. scheduleRetry copies the rule's intervalTime into it whenever it is
     * not positive and keeps any positive value.
     */
    public int retryInterval = -1;
    /**
     * A null value, or a status other than 1, makes a retry call fetch the profile again.
     */
    public VCProto.GetManualPersonalInfoV2Response personalInfo = null;

    /**
     * Registers with AppStateMonitor only if not already listed; nothing here unregisters it.
     */
    public FriendRecommendController() {
        if (!AppStateMonitor.listeners.contains(this)) {
            AppStateMonitor.listeners.add(this);
        }
    }

    public interface StateListener {
    }

    @Override
    public void onDetach() {
        loadDisposables.clear();
    }

    @Override
    public void onVisible() {
        // Only a finished flow in state 256 restarts the retry source when it becomes visible;
        // every other state returns at once.
        final boolean notFinished = state != 256;
        if (notFinished) {
            return;
        }

        scheduleRetry();
    }

    public void requestRecommendFriends() {
        final RecommendFriendRepository repository = LikeManager.getInstance().recommendRepository;

        final VCProto.MainInfoResponse mainInfo = SessionManager.getInstance().mainInfo;
        boolean canRequest;
        // A request is allowed only when a rule exists and the stored record parses, its status is
        // not -3, its count is below rule.count, and lastUpdate lies more than rule.intervalTime
        // seconds from now. Example: count 2, rule.count 3, intervalTime 60 and lastUpdate 90 s
        // ago give 90000 > 60000, so the request runs. A missing preference makes Gson return
        // null, and any parse error counts as not allowed.
        if (mainInfo != null && mainInfo.rule != null) {
            try {
                final String recommendInfoString = PreferenceManager.getInstance().getString("friend_recommend_info");
                final FriendRecommendInfo recommendInfo = new Gson().fromJson(recommendInfoString, FriendRecommendInfo.class);
                canRequest = recommendInfo != null && recommendInfo.status != -3 && recommendInfo.count < mainInfo.rule.count
                        && Math.abs(System.currentTimeMillis() - recommendInfo.lastUpdate) > TimeUnit.SECONDS.toMillis(mainInfo.rule.intervalTime);
            } catch (final Exception e) {
                canRequest = false;
            }
        } else {
            canRequest = false;
        }

        final vi.p_2 observable;
        if (canRequest) {
            observable = new jj.x_2<>(repository.loadRecommendFriends(), new CallbackDispatcher(this, 1));
        } else {
            // When not allowed, a response with status -1 goes down the same pipeline without a
            // server call, so the later steps still run.
            final VCProto.RecommendFriendListResponse response = new VCProto.RecommendFriendListResponse();
            response.status = -1;
            observable = vi.p_2.i(response);
        }

        final o0_2 zipped = vi.p_2.o(observable, vi.p_2.i(0), new com.facebook.v_2(28));
        final jj.v_2 mainInfoObject = new jj.v_2<>(zipped, new CallbackDispatcher(this, 0));

        // An error anywhere in this pipeline calls dispatchState, which moves 8 or 16 on to 256.
        // Success is handled by the dispatcher built with this controller and 13.
        final ej.j_2 disposable = new jj.f_2<>(mainInfoObject).m(uj.a_2.c).j(xi.a_2.a()).k(new app.notification.CallbackDispatcher(this, 13), new aj.f_2() {
            @Override
            public void accept(Object o) throws Exception {
                dispatchState();
            }
        }, cj.a_2.c);

        disposables.add(disposable);
    }

    public void scheduleRetry() {
        // Clearing first means that a call which returns early still stops any earlier retry
        // subscription.
        loadDisposables.clear();

        final VCProto.MainInfoResponse mainInfo = SessionManager.getInstance().mainInfo;
        if (mainInfo == null || mainInfo.rule == null) {
            return;
        }

        // No retry starts when the record is missing, has status -3, has reached rule.count, or
        // cannot be parsed.
        final FriendRecommendInfo recommendInfo;
        try {
            final String recommendInfoString = PreferenceManager.getInstance().getString("friend_recommend_info");
            recommendInfo = new Gson().fromJson(recommendInfoString, FriendRecommendInfo.class);

            if (recommendInfo == null) {
                return;
            }

            if (recommendInfo.status == -3) {
                return;
            }

            if (recommendInfo.count >= mainInfo.rule.count) {
                return;
            }
        } catch (final Exception e) {
            return;
        }

        // Example: retryInterval -1 and intervalTime 30 give 30. An intervalTime of 0 or less
        // leaves it non-positive, and no retry starts.
        if (retryInterval <= 0) {
            retryInterval = mainInfo.rule.intervalTime;
        }
        if (retryInterval <= 0) {
            return;
        }

        final jj.s_2 observable = vi.p_2.g(0L, 1L, TimeUnit.SECONDS);

        final ej.j_2 disposable = new jj.f_2<>(observable).m(uj.a_2.b).j(xi.a_2.a())
            .k(new RetryConsumer(this, 0), new IgnoreErrorConsumer(), cj.a_2.c);

        // Kept in loadDisposables so that onDetach or the next scheduleRetry can drop it.
        loadDisposables.add(disposable);
    }

    /**
     * With retry true: if profile completion is not required, it goes straight to recommendations
     * in state 16. If the stored profile has status 1, it either opens CompleteProfileActivity in
     * state 3 or goes to recommendations. Otherwise it fetches the profile. With retry false, the
     * profile is fetched only when completion is required.
     */
    public void loadFriendRecommend(final boolean retry) {
        if (retry) {
            if (!SessionManager.getInstance().completeUserInfoRequired) {

                state = 16;

                requestRecommendFriends();

                return;
            }

            Objects.toString(personalInfo);

            if (personalInfo != null && personalInfo.status == 1) {
                //需要导入上次填写中途退出的资料
                if (SessionManager.getInstance().needsPersonalInfoCompletion(personalInfo)) {
                    state = 3;

                    final String launchFrom = "import_data";
                    CompleteProfileActivity.Starter.start(context, personalInfo, launchFrom);
                } else {
                    state = 16;

                    requestRecommendFriends();
                }

                return;
            }
        } else {
            if (!SessionManager.getInstance().completeUserInfoRequired) {
                return;
            }
        }

        final vi.p_2 userInfoV2 = ApiProvider.getUserInfoV2();
        // The fetched profile is mapped with this controller, then handed to
        // PersonalInfoResultConsumer together with the shared params map and the retry flag.
        final jj.x_2 observable = new jj.x_2<>(userInfoV2, new ConfigMapper(this, 1));

        final HashMap<String, String> params = new HashMap<>();
        final ej.j_2 disposable = new jj.f_2<>(observable).m(uj.a_2.c).j(xi.a_2.a())
            .k(new PersonalInfoResultConsumer(this, params, retry), new aj.f_2() {
                @Override
                public void accept(final Object o) throws Exception {
                    // On failure, a retry call still moves on to recommendations in state 16, and
                    // the failure message is sent to analytics.
                    final Throwable throwable = (Throwable) o;
                    if (retry) {
                        state = 16;

                        requestRecommendFriends();
                    }

                    params.put("result", "Failure");
                    params.put("reason", throwable.getMessage());
                    AnalyticsEvents.trackImproveProfileInterfaceResult(params);
                }
            }, cj.a_2.c);

        disposables.add(disposable);
    }

    /**
     * Each call advances state by one step and then reports it. When a case calls itself, both the
     * inner and outer calls report, each with the state current at that moment.
     */
    public void dispatchState() {
        switch (state) {
            case 1:
                // State 2 is set before any nested call, so the nested call runs case 2 and starts
                // loading.
                state = 2;

                if (context == null) {
                    dispatchState();
                } else {
                    final Object activity = context;
                    // The guide is skipped when permissions are already granted or the flag shows
                    // it was offered before. The flag is written before showing, so the guide is
                    // offered at most once even if showing fails.
                    if (PermissionUtil.hasPermissions((Activity) activity) || PreferenceManager.getInstance().getBoolean("has_show_permission_dialog")) {
                        dispatchState();
                    } else {
                        //显示权限获取引导弹窗
                        PreferenceManager.getInstance().preferences.edit().putBoolean("has_show_permission_dialog", true).apply();

                        final DismissAction listener = new DismissAction(this, 1);

                        final PermissionDialog permissionDialog = new PermissionDialog();
                        try {
                            // If showing fails, the flow goes on from state 2 at once, as if the
                            // dialog had been dismissed.
                            permissionDialog.show(((AppCompatActivity) activity).getSupportFragmentManager(), PermissionDialog.class.getName());
                            permissionDialog.dismissListener = listener;
                        } catch (Exception e) {
                            dispatchState();
                        }
                    }
                }

                break;
            case 2:
                state = 3;

                loadFriendRecommend(true);

                break;
            case 4:
                Pair<VCProto.RecommendFriendListResponse, Object> pair = cachedResponse;
                // In the else branch the listener is told 256 and the method returns, so it is not
                // told again below.
                if (pair != null && pair.second != null) {
                    state = 256;

                    scheduleRetry();
                } else {
                    state = 256;

                    final StateListener listener = this.listener;
                    if (listener != null) {
                        ((HomeEventHandler) listener).onHomeEvent(256);
                    }

                    return;
                }

                break;
            case 8:
            case 16:
                // 8 and 16 both finish the flow and start the retry source.
                state = 256;

                scheduleRetry();

                break;
            // States 3, 256 and any other value are left unchanged and only reported again.
            default:
                break;
        }

        final StateListener listener = this.listener;
        if (listener != null) {
            ((HomeEventHandler) listener).onHomeEvent(state);
        }
    }

    /** The permission guide was closed: the flow goes on from state 2. */
    public void onDialogDismissed() {
        dispatchState();
    }

    /**
     * Error handler for the retry subscription, so retry errors are dropped.
     */
    public static final class IgnoreErrorConsumer implements aj.f_2 {
        @Override
        public void accept(Object o) throws Exception {
            // Do nothing.
        }
    }
}
