/*
 * Routes click events for many unrelated screens through one View.OnClickListener. The kind fixed
 * at construction picks the branch, and the target is cast to the screen object that branch
 * expects. Branches dismiss dialogs, reset audio track selection in the player controls, handle
 * UPI payment completion prompts, start payments, and handle the fill-user-info exit. Others hide
 * the free-message bar, submit a rating, remove a report image, accept or end a matched call, and
 * open the store. Many branches send an analytics event before acting, and several split a single
 * kind further by the clicked view's id.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.internal.WebDialog;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.StyledPlayerControlView;
import com.lorvavan.chat.App;
import com.lorvavan.chat.model.UserProfile;
import com.lorvavan.chat.module.api.ApiProvider;
import com.lorvavan.chat.module.billing.ui.intent.BaseInvokeFragment;
import com.lorvavan.chat.module.billing.ui.intent.IntentPaymentActivity;
import com.lorvavan.chat.module.billing.ui.intent.UpiPaymentFragment;
import com.lorvavan.chat.module.billing.ui.userInfo.FillUserInfoActivity;
import com.lorvavan.chat.module.dialog.RatingDialogController;
import com.lorvavan.chat.module.dialog.RatingDialogFragment;
import com.lorvavan.chat.module.dialog.RatingResultCallback;
import com.lorvavan.chat.module.dialog.ReportDialogFragment;
import com.lorvavan.chat.module.live.LiveUtils;
import com.lorvavan.chat.module.live.fragment.BaseRatingFragment;
import com.lorvavan.chat.module.live.fragment.MatchingSuccessFragment;
import com.lorvavan.chat.module.mine.ParaMineFragment;
import com.lorvavan.chat.module.mine.item.ParaMineInfoView;
import com.lorvavan.chat.module.mine.item.VipStoreView;
import com.lorvavan.chat.utility.DeviceInfo;
import com.lorvavan.chat.utility.UIHelper;
import com.mumu.videochat.R;

import app.analytics.AnalyticsEvents;
import payment.PaymentManager;
import app.billing.fillinfo.FillUserExitDialog;
import app.chat.ChatMessageFragment;
import params.EventParams;
import app.databinding.ChatFragmentBinding;
import app.payment.PaymentResultDialog;
import app.payment.PaymentSuccessDialog;
import app.purchase.PurchaseLauncher;
import app.waitmode.WaitModeStopDialog;
import session.SessionManager;

public final class ViewClickListener implements android.view.View.OnClickListener {

    public final int kind;
    public final Object target;

    /**
     * The arguments are target then kind, the reverse of the field order. A target of the wrong
     * type for its kind only fails with a ClassCastException when the view is clicked.
     */
    public ViewClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // Each kind selects one of the click handlers bundled into this listener.
    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                WebDialog dialog = (WebDialog) this.target;
                dialog.cancel();
                return;
            }
            case 1: {
                // The "auto" item of the player's audio-track list: clears the audio track
                // overrides through the player's public track-selection parameters. The settings
                // label and window are private to the control view and are left to it.
                StyledPlayerControlView controlView = (StyledPlayerControlView) this.target;
                // With no player attached, the click does nothing.
                Player player = controlView.getPlayer();
                if (player != null) {
                    // Clearing the audio overrides and re-enabling the audio track type happen in
                    // one rebuilt parameter set, so an audio type that was disabled comes back
                    // together with the override reset.
                    player.setTrackSelectionParameters(player.getTrackSelectionParameters().buildUpon()
                            .clearOverridesOfType(C.TRACK_TYPE_AUDIO)
                            .setTrackTypeDisabled(C.TRACK_TYPE_AUDIO, false)
                            .build());
                }
                return;
            }
            case 2: {
                IntentPaymentActivity activity = (IntentPaymentActivity) this.target;
                int id = view.getId();
                // Only the completed and incomplete button ids act; any other view using this
                // listener with kind 2 does nothing. The incomplete button logs only when extras
                // exist, but it always finishes the activity.
                if (id != R.id.tv_completed) {
                    if (id == R.id.tv_incomplete) {
                        Bundle extras = activity.eventBundle;
                        if (extras != null) {
                            EventParams params = AnalyticsEvents.createBaseParams();
                            params.putAll(AnalyticsEvents.createBundleParams(extras));
                            AnalyticsEvents.sendEvent("event_upi_payment_incomplete_click", params);
                        }
                        activity.finish();
                    }
                } else {
                    Bundle extras = activity.eventBundle;
                    if (extras != null) {
                        EventParams params = AnalyticsEvents.createBaseParams();
                        params.putAll(AnalyticsEvents.createBundleParams(extras));
                        AnalyticsEvents.sendEvent("event_upi_payment_complete_click", params);
                    }

                    // The dialog gets a new Bundle holding a copy of the event extras plus
                    // pendingTimeOut, so adding that key leaves the activity's eventBundle
                    // untouched.
                    Bundle arguments = activity.eventBundle;
                    int pendingTimeOut = activity.pendingTimeOut;
                    PaymentSuccessDialog successDialog = new PaymentSuccessDialog();
                    Bundle bundle = new Bundle();
                    if (arguments != null) {
                        bundle.putAll(arguments);
                    }

                    bundle.putInt("pendingTimeOut", pendingTimeOut);
                    successDialog.setArguments(bundle);
                    successDialog.show(activity.getSupportFragmentManager(), "PaymentSuccess");

                    // The polling-dialog event is sent only after show has been called.
                    Bundle showExtras = activity.eventBundle;
                    if (showExtras != null) {
                        EventParams params = AnalyticsEvents.createBaseParams();
                        params.putAll(AnalyticsEvents.createBundleParams(showExtras));
                        AnalyticsEvents.sendEvent("event_upi_payment_polling_dialog_show", params);
                    }
                }
                return;
            }
            case 3: {
                BaseInvokeFragment fragment = (UpiPaymentFragment) this.target;
                PaymentManager paymentCallback = fragment.paymentCallback;
                // Without a payment callback the click is ignored; otherwise the fragment's
                // current SKU is handed to it.
                if (paymentCallback != null) {
                    paymentCallback.startPayment(fragment.skuItem);
                }
                return;
            }
            case 4: {
                PaymentResultDialog resultDialog = (PaymentResultDialog) this.target;
                // Close handling and finishing the host activity run only when UIHelper accepts
                // the activity, so a click after the activity is gone does nothing.
                if (UIHelper.isValidActivity(resultDialog.getActivity())) {
                    resultDialog.handleClose();
                    resultDialog.getActivity().finish();
                }
                return;
            }
            case 5: {
                PaymentSuccessDialog successDialog = (PaymentSuccessDialog) this.target;
                // dismissAllowingStateLoss lets the dialog close even after the fragment state has
                // been saved.
                successDialog.dismissAllowingStateLoss();
                return;
            }
            case 6: {
                FillUserExitDialog exitDialog = (FillUserExitDialog) this.target;
                exitDialog.dialog.dismiss();
                return;
            }
            case 7: {
                FillUserInfoActivity activity = (FillUserInfoActivity) this.target;
                Bundle extras = activity.viewModel.extras;
                EventParams params = AnalyticsEvents.createBaseParams();
                params.putAll(AnalyticsEvents.createBundleParams(extras));
                // This branch sends through the tracker directly, with extras taken from the view
                // model, and logs the exit click before tryExit is called.
                AnalyticsEvents.getTracker().track("event_payment_user_info_exit_click", params);
                activity.tryExit();
                return;
            }
            case 8: {
                ChatMessageFragment fragment = (ChatMessageFragment) this.target;
                // setVisibility(8) is View.GONE. All padding on the message container is reset to
                // zero along with clearing the flag.
                fragment.freeMessageEnabled = false;
                ((ChatFragmentBinding) fragment.binding).freeMessageBar.container.setVisibility(8);
                ((ChatFragmentBinding) fragment.binding).messageContainer.setPadding(0, 0, 0, 0);
                return;
            }
            case 9: {
                RatingDialogController controller = (RatingDialogController) this.target;
                EventParams params = AnalyticsEvents.createBaseParams();
                params.put("jid", SessionManager.getCurrentJid());
                AnalyticsEvents.sendEvent("event_rating_dialog_rate_click", params);
                UserProfile profile = SessionManager.getInstance().userProfile;
                // The country code is null when no profile is loaded and is passed on as it is.
                String countryCode = profile == null ? null : profile.getCountryCode();

                RatingDialogFragment ratingDialog = controller.dialog;
                String comment = ratingDialog.binding.commentInput.getText().toString().trim();
                // The rating sent is currentStar plus one, so a currentStar of 2 is sent as 3. The
                // comment is trimmed of surrounding whitespace first.
                ApiProvider.requestRating(countryCode, ratingDialog.currentStar + 1, comment,
                        new RatingResultCallback(controller, comment));
                // The thanks toast and the dismissal happen right after the request is issued,
                // without waiting for RatingResultCallback.
                Toast.makeText(App.instance, R.string.rate_thanks, Toast.LENGTH_LONG).show();
                ratingDialog.dismissAllowingStateLoss();
                return;
            }
            case 10: {
                ReportDialogFragment reportDialog = (ReportDialogFragment) this.target;
                reportDialog.binding.imageTip.setVisibility(8);
                // The tapped view's tag must hold the ReportImage to remove. The tip image is
                // hidden before the removal.
                reportDialog.removeImage((ReportDialogFragment.ReportImage) view.getTag());
                return;
            }
            case 11: {
                MatchingSuccessFragment fragment = (MatchingSuccessFragment) this.target;
                // Accept, reject and cancel share this kind; clicks from other ids do nothing.
                if (view.getId() == R.id.call_accept) {
                    fragment.acceptCall();
                    LiveUtils.stopRingtone();
                    AnalyticsEvents.trackAnchorJidEvent("event_matching_success_answer_click", fragment.starJid);
                    // The connect event's source falls back to star_video when the fragment has no
                    // arguments, and root is always match_success_waitmode.
                    EventParams params = androidx.activity.h_2.k("star_jid", fragment.starJid, "source",
                            fragment.getArguments() == null ? "star_video" : fragment.getArguments().getString("source"));
                    params.put("root", "match_success_waitmode");
                    AnalyticsEvents.sendEvent("event_user_connect_page", params);
                } else if (view.getId() == R.id.call_reject) {
                    AnalyticsEvents.trackAnchorJidEvent("event_matching_success_hangup_click",
                            fragment.getArguments().getString("EXTRA_CONTACT"));
                    // The activity is finished only if LiveUtils reports it still alive.
                    if (LiveUtils.isActivityAlive(fragment.getActivity())) {
                        fragment.getActivity().finish();
                    }
                } else if (view.getId() == R.id.call_cancel) {
                    AnalyticsEvents.trackAnchorJidEvent("event_matching_success_connect_cancel_click",
                            fragment.getArguments().getString("EXTRA_CONTACT"));
                    fragment.cancelConnect();
                }
                return;
            }
            case 12: {
                ParaMineFragment fragment = (ParaMineFragment) this.target;
                // Without a network connection, a toast is shown instead of opening the purchase
                // screen with the "me" source.
                if (DeviceInfo.isNetworkConnected(fragment.getActivity())) {
                    PurchaseLauncher.open((AppCompatActivity) fragment.getContext(), "me");
                } else {
                    Context context = App.instance;
                    Toast.makeText(context, context.getString(R.string.error_no_network_des), Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 13:
                // Kinds 13 and 14 pass both the target and the clicked view to static dispatchers
                // on the view classes.
                ParaMineInfoView.dispatchAccountClick((ParaMineInfoView) this.target, view);
                return;
            case 14:
                VipStoreView.dispatchStoreClick((VipStoreView) this.target, view);
                return;
            default: {
                // Every kind not handled above, not only 15, treats the target as a
                // WaitModeStopDialog. The click is logged before the dialog is dismissed.
                BaseRatingFragment fragment = (WaitModeStopDialog) this.target;
                AnalyticsEvents.sendEvent("event_wait_mode_stop_click", AnalyticsEvents.createBaseParams());
                fragment.dismissAllowingStateLoss();
                return;
            }
        }
    }
}
