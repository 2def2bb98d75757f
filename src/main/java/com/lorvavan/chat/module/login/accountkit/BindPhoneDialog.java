/*
 * Shows a dialog for one of three bind outcomes that cannot be cancelled by outside touches or
 * back. showDialog packs status, code, finishOnDismiss and source into the arguments. onCreateView
 * unpacks them and sends the matching show event before handing off to the base class, and
 * bindContent uses the resulting status to inflate the success, warning or failure layout into
 * contentFrame. Clicks go through onClick: close dismisses, while the request button reopens
 * BindPhoneActivity for WARNING and FAILED, or just dismisses for SUCCESS. When finishOnDismiss is
 * set, dismiss also finishes the host activity.
 */
package com.lorvavan.chat.module.login.accountkit;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import app.analytics.AnalyticsEvents;
import base.BaseDialogFragment;

import com.lorvavan.chat.module.live.LiveUtils;
import com.lorvavan.chat.protocol.nano.VCProto;
import com.lorvavan.chat.utility.DeviceInfo;
import com.mumu.videochat.R;

import app.databinding.ButtonTextBinding3;
import app.databinding.DialogButtonsBinding2;
import databinding.PhoneBindDialogBinding;
import databinding.PhoneBindedRewardBinding;
import app.databinding.TwoButtonBinding;

import session.SessionManager;

public class BindPhoneDialog extends BaseDialogFragment<PhoneBindDialogBinding> implements View.OnClickListener {

    public static final int DEFAULT_CODE = 0;

    /**
     * The status travels as its enum name. Any exception from show, such as the state-loss error
     * after the activity has saved its state, is swallowed, and then no dialog appears.
     */
    public static void showDialog(FragmentActivity activity, BindStatus status, int code, boolean finishOnDismiss, String source) {
        BindPhoneDialog dialog = new BindPhoneDialog();
        Bundle args = new Bundle();
        args.putString("type", status.name());
        args.putInt("code", code);
        args.putBoolean("finishOnDismiss", finishOnDismiss);
        args.putString("source", source);
        dialog.setArguments(args);
        try {
            dialog.show(activity.getSupportFragmentManager(), BindPhoneDialog.class.getName());
        } catch (Exception ignored) {
        }
    }

    /**
     * These are the values used when arguments are missing or the type string matches no status:
     * FAILED with code -1.
     */
    public BindStatus status = BindStatus.FAILED;
    public int code = -1;
    public boolean finishOnDismiss = false;
    public String source;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_phone_bind_dialog;
    }

    @Override
    public final void bindContent() {
        TextView messageText;
        switch (status) {
            // Shows the same reward figures as BindPhoneActivity, with the same fallbacks of 20
            // messages and 10 coins when main info or its reward is missing.
            case SUCCESS:
                DialogButtonsBinding2 successBinding = (DialogButtonsBinding2) DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_phone_bind_success, ((PhoneBindDialogBinding) dataBinding).contentFrame, true);
                successBinding.confirmButton.setOnClickListener(this);

                PhoneBindedRewardBinding binding = successBinding.includedContent;
                VCProto.MainInfoResponse mainInfo = SessionManager.getInstance().getMainInfo();
                VCProto.PhoneBindRewardInfo reward = mainInfo != null ? mainInfo.phoneBindedReward : null;
                binding.msgText.setText(getString(R.string.bind_reward_msg,
                        String.valueOf(reward != null ? reward.msgNum : 20)));
                String coinCoupon = getString(R.string.bind_reward_free_coins,
                        String.valueOf(reward != null ? reward.coinCoupon : 10));
                binding.coinText.setText(coinCoupon);
                break;
            case WARNING:
                TwoButtonBinding warningBinding =
                        (TwoButtonBinding) DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_phone_bind_warning, ((PhoneBindDialogBinding) dataBinding).contentFrame, true);
                warningBinding.rightButton.setOnClickListener(this);
                warningBinding.leftButton.setOnClickListener(this);

                messageText = warningBinding.messageText;
                // The reward line appears only when the session has a phoneBindedReward, and it
                // quotes that reward's coinCoupon; otherwise it is hidden entirely.
                if (SessionManager.getInstance() != null && SessionManager.getInstance().getMainInfo() != null && SessionManager.getInstance().getMainInfo().phoneBindedReward != null) {
                    messageText.setVisibility(View.VISIBLE);
                    int coupon = SessionManager.getInstance().getMainInfo().phoneBindedReward.coinCoupon;
                    messageText.setText(getString(R.string.bind_phone_warning_reward, String.valueOf(coupon)));
                } else {
                    messageText.setVisibility(View.GONE);
                }
                break;
            case FAILED:
                String message;
                ButtonTextBinding3 failedBinding = (ButtonTextBinding3) DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_phone_bind_failed, ((PhoneBindDialogBinding) dataBinding).contentFrame, true);
                failedBinding.actionButton.setOnClickListener(this);

                messageText = failedBinding.captionText;
                // 2: the phone number is already bound
                if (code == 2) {
                    message = getString(R.string.bind_failed_has_binded);
                } else {
                    // Every other code gets the verify-failed text, including -1 for a missing
                    // reply or a request error.
                    message = getString(R.string.bind_failed_verify);
                }
                messageText.setText(message);
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        FragmentActivity activity = getActivity();
        int id = v.getId();
        // Only btn_close and btn_request react; clicks from any other registered view do nothing.
        if (id == R.id.btn_close) {
            dismiss();
        } else if (id == R.id.btn_request) {
            switch (status) {
                // WARNING and FAILED reopen BindPhoneActivity with autoFinish on. They clear
                // finishOnDismiss, so the dismiss below leaves the host open to receive that
                // screen's request-17 result. WARNING also logs a click event.
                case WARNING:
                    AnalyticsEvents.sendEvent("event_billing_phone_bind_click", AnalyticsEvents.createBaseParams());
                    if (LiveUtils.isActivityAlive(activity)) {
                        BindPhoneActivity.start(activity, source, true);
                        if (activity instanceof BindPhoneTransparentActivity) {
                            BindPhoneTransparentActivity transparentActivity = (BindPhoneTransparentActivity) activity;
                        }
                        finishOnDismiss = false;
                    }
                    dismiss();
                    break;
                case FAILED:
                    if (LiveUtils.isActivityAlive(activity)) {
                        BindPhoneActivity.start(activity, source, true);
                        if (activity instanceof BindPhoneTransparentActivity) {
                            BindPhoneTransparentActivity transparentActivity = (BindPhoneTransparentActivity) activity;
                        }
                        finishOnDismiss = false;
                    }
                    dismiss();
                    break;
                // SUCCESS only dismisses, which finishes the host when the dialog was opened with
                // finishOnDismiss, as BindPhoneTransparentActivity does.
                case SUCCESS:
                    dismiss();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public final void dismiss() {
        // An IllegalStateException from the base dismiss, for example after state saving, is
        // ignored, so the host-finishing step below still runs.
        try {
            super.dismiss();
        } catch (IllegalStateException ignored) {
        }
        if (finishOnDismiss) {
            Activity activity = getActivity();
            // The host is finished only if finishOnDismiss is still true and the host is not
            // already finishing or destroyed.
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                activity.finish();
            }
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // The window is transparent, and cancel and outside touches are turned off. The key
        // listener returns true for Back and so consumes it, which leaves the buttons as the only
        // way to close the dialog.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener((dialogInterface, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK);
        dialog.show();
        // After show, the window is made full width with 16 dp of horizontal padding on the decor
        // view and a height that wraps its content. Any error here is ignored, and the default
        // size remains.
        try {
            Window window = dialog.getWindow();
            View decorView = window.getDecorView();
            int px = DeviceInfo.dpToPx(16);
            decorView.setPadding(px, 0, px, 0);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(layoutParams);
        } catch (Exception ignored) {
        }
        return dialog;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments();
        if (args != null) {
            String type = args.getString("type");
            // A type string that is missing or matches no name leaves status at its FAILED
            // default.
            if (TextUtils.equals(type, BindStatus.FAILED.name())) {
                status = BindStatus.FAILED;
            } else if (TextUtils.equals(type, BindStatus.SUCCESS.name())) {
                status = BindStatus.SUCCESS;
            } else if (TextUtils.equals(type, BindStatus.WARNING.name())) {
                status = BindStatus.WARNING;
            }

            // A missing code reads as DEFAULT_CODE 0, which gives no reason. -1 maps to check fail
            // and 2 to repeat bind, and the reason is sent only with the failure event.
            code = args.getInt("code", DEFAULT_CODE);
            String reason = null;
            if (code == -1) {
                reason = "check fail";
            } else if (code == 2) {
                reason = "repeat bind";
            }

            // When the key is missing, finishOnDismiss reads as false.
            finishOnDismiss = args.getBoolean("finishOnDismiss");
            source = args.getString("source", null);

            switch (status) {
                case SUCCESS:
                    androidx.collection.ArrayMap successParams = AnalyticsEvents.createBaseParams();
                    successParams.put("source", source);
                    AnalyticsEvents.sendEvent("event_phone_bind_success_show", successParams);
                    break;
                case FAILED:
                    androidx.collection.ArrayMap failParams = AnalyticsEvents.createBaseParams();
                    failParams.put("source", source);
                    failParams.put("reason", reason);
                    AnalyticsEvents.sendEvent("event_phone_bind_fail_show", failParams);
                    break;
                case WARNING:
                    AnalyticsEvents.sendEvent("event_billing_phone_bind_show", AnalyticsEvents.createBaseParams());
                    break;
                default:
                    break;
            }
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public enum BindStatus {
        WARNING,
        SUCCESS,
        FAILED
    }
}
