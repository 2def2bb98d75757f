/*
 * Requests the current activity configuration from the server and, when it yields a main entry
 * that is available and not yet showing, binds that entry into the home screen. showMainEntry
 * blocks overlapping requests with the requesting flag. It stores the parsed response in
 * ActivityEntryHolder.current, or clears that holder. It then walks the HomeActivity bindings down
 * to the discover card container or the activity container. After each successful response the
 * manager registers itself as an account info listener, so a later change to a paid account starts
 * another unforced request.
 */
package com.lorvavan.chat.module.home;

import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.lorvavan.chat.module.api.ApiCallback;
import com.lorvavan.chat.module.api.ApiHelper;
import com.lorvavan.chat.protocol.nano.VCProto;

import app.gift.ActivityEntryHolder;
import app.gift.ActivityHolder;
import app.databinding.ConstraintBinding;
import app.databinding.MainTabBinding;
import app.databinding.MatchCardBinding;
import activity.ActivityController;
import activity.EntryBase;
import activity.ActivityInfo;
import types.EntryType;
import app.mainentry.MainEntryPresenter;
import prefs.PreferenceManager;
import session.AccountInfoListener;
import session.SessionManager;

import java.util.Objects;

public final class ActivityEntryManager implements AccountInfoListener {
    /**
     * Host that onChange passes to showMainEntry. This class only reads it, so while it is null a
     * triggered request still updates ActivityEntryHolder.current but binds nothing.
     */
    public ActivityEntryManager.ActivityHost host;
    /**
     * True from the start of a request until its callback runs. Any call made in between returns
     * early without sending a request.
     */
    public boolean requesting;
    /**
     * Set when a response had a bindable main entry and a host to show it in, and cleared on
     * failure. ResultConsumer reads it to decide whether to hide or reload the entry.
     */
    public boolean shown;

    public ActivityEntryManager() {
        this.requesting = false;
        this.shown = false;
    }

    /**
     * The force flag only bypasses the already-showing check. A forced call made while a request
     * is in flight still returns without sending anything.
     */
    public final void showMainEntry(final ActivityEntryManager.ActivityHost host, boolean force) {
        ActivityController current = ActivityEntryHolder.current;
        if (current != null) {
            EntryType main = EntryType.ENTRY_TYPE_MAIN;
            // An entry that is already showing is only requested again when forced
            if (current.getEntry(main) != null && !force && current.getEntry(main).isShowing) {
                return;
            }
        }
        if (requesting) return;
        requesting = true;
        ApiHelper.requestActivity(null, new ApiCallback() {
            @Override
            public final void onFail(String error) {
                // Both flags are reset so the next call can request again.
                // ActivityEntryHolder.current keeps whatever it held before.
                requesting = false;
                shown = false;
            }

            @Override
            public final void onSuccess(Object result) {
                VCProto.ActivityResponse data = (VCProto.ActivityResponse) result;
                ActivityHolder controller;
                Objects.toString(data);
                // Registration happens on every successful response, including responses that
                // clear the configuration.
                SessionManager.getInstance().addAccountInfoListener(ActivityEntryManager.this);
                if (data == null) {
                    controller = null;
                    ActivityEntryHolder.current = null;
                } else if (data.status == 2) {
                    PreferenceManager.getInstance().putString("current_activity_config", "");
                    controller = null;
                    ActivityEntryHolder.current = null;
                } else if (TextUtils.isEmpty(data.id) || data.mainEntryInfo == null) {
                    controller = null;
                    ActivityEntryHolder.current = null;
                } else {
                    controller = new ActivityHolder(data);
                    ActivityEntryHolder.current = controller;
                }
                // The flag is cleared before any binding work, so an exception thrown while
                // binding cannot leave later calls blocked.
                requesting = false;
                if (controller != null) {
                    EntryBase entry = controller.getEntry(EntryType.ENTRY_TYPE_MAIN);
                    // An entry that is already showing is not bound a second time.
                    if (entry != null && entry.isAvailable() && !entry.isShowing) {
                        if (host != null) {
                            shown = true;
                            // The host is cast to a concrete type and its b field is read as the
                            // HomeActivity. A host of any other type throws ClassCastException
                            // here.
                            HomeActivity activity = (HomeActivity) ((com.facebook.login.n_2) host).b;
                            int requestFlag = HomeActivity.REQUEST_FLAG;
                            // Nothing is bound into an activity that is finishing or already
                            // destroyed.
                            if (!activity.isFinishing() && !activity.isDestroyed()) {
                                ViewDataBinding binding = activity.binding;
                                // Both fragments are required, because the discover fragment's
                                // matchState is observed below even when the entry goes into the
                                // activity container.
                                if (binding != null && ((MainTabBinding) binding).viewPager.getDiscoverFragment() != null
                                        && ((MainTabBinding) activity.binding).viewPager.getActivityContainerFragment() != null) {
                                    ViewDataBinding containerBinding = ((MainTabBinding) activity.binding).viewPager.getActivityContainerFragment().binding;
                                    if ((containerBinding == null ? null : ((ConstraintBinding) containerBinding).container) != null) {
                                        ViewDataBinding containerBinding2 = ((MainTabBinding) activity.binding).viewPager.getActivityContainerFragment().binding;
                                        if ((containerBinding2 == null ? null : ((ConstraintBinding) containerBinding2).container) != null) {
                                            // Only MainEntryPresenter entries are bound into a
                                            // container. Entries of other types still get the
                                            // matchState observer below.
                                            if (entry instanceof MainEntryPresenter) {
                                                MainEntryPresenter mainEntryPresenter = (MainEntryPresenter) entry;
                                                // Records the pager index that was current at
                                                // binding time.
                                                mainEntryPresenter.tab = ((MainTabBinding) activity.binding).viewPager.getCurrentItem();
                                                // Status 1 entries are placed on the discover page, others in the activity container
                                                if (((ActivityInfo) mainEntryPresenter.entryInfo).status == 1 && !mainEntryPresenter.activityConfig.showBalanceEntry) {
                                                    ViewDataBinding discoverBinding = ((MainTabBinding) activity.binding).viewPager.getDiscoverFragment().binding;
                                                    entry.bind(discoverBinding == null ? null : ((MatchCardBinding) discoverBinding).cardContainer,
                                                            (ViewGroup) ((MainTabBinding) activity.binding).root, null);
                                                } else {
                                                    ViewDataBinding activityBinding = ((MainTabBinding) activity.binding).viewPager.getActivityContainerFragment().binding;
                                                    entry.bind(activityBinding == null ? null : ((ConstraintBinding) activityBinding).container,
                                                            (ViewGroup) ((MainTabBinding) activity.binding).root, null);
                                                }
                                            }
                                            // Ties the entry to the matching state through
                                            // ResultConsumer type 0, using the activity as the
                                            // lifecycle owner.
                                            if (((MainTabBinding) activity.binding).viewPager.getDiscoverFragment().matchState != null) {
                                                ((MainTabBinding) activity.binding).viewPager.getDiscoverFragment().matchState.observe(activity, new ResultConsumer(activity, entry, 0));
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Only a paid account triggers a request, and that request is unforced. Null info, a missing
     * user account or an unpaid account does nothing.
     */
    @Override
    public final void onChange(VCProto.AccountInfo info) {
        ActivityHost activityHost = host;
        if (info != null) {
            VCProto.UserAccount userAccount = info.userAccount;
            if (userAccount != null) {
                if (userAccount.paid) {
                    showMainEntry(activityHost, false);
                }
            }
        }
    }

    /**
     * Marker interface with no methods. showMainEntry casts the host to a concrete type before
     * using it.
     */
    public interface ActivityHost {
    }
}
