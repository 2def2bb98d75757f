/*
 * Shows a terms-of-service dialog that cannot be cancelled and whose body text carries two
 * tappable links. setupContent builds that text and its link spans and logs that the dialog was
 * shown. onCreateDialog makes the window transparent, blocks back and outside-touch dismissal,
 * shows the dialog and sizes it. Tapping agree stores the agreement flag in preferences and
 * dismisses the dialog. Tapping refuse clears dismissListener and finishes the host activity, so
 * the listener call in onDestroy is skipped.
 */
package com.lorvavan.chat.module.home;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import app.analytics.AnalyticsEvents;
import app.databinding.ProfileActionsBinding;

import base.BaseDialogFragment;

import com.lorvavan.chat.App;
import com.lorvavan.chat.utility.DeviceInfo;
import com.lorvavan.chat.utility.UIHelper;
import com.mumu.videochat.R;

import prefs.PreferenceManager;

public class TermsOfServiceDialog extends BaseDialogFragment<ProfileActionsBinding> implements View.OnClickListener {

    public static final int DEFAULT_FLAG = 0;

    /**
     * When this is set, onDestroy calls it with a null DialogInterface; the dismiss method itself
     * does not call it.
     */
    public DialogInterface.OnDismissListener dismissListener;

    @Override
    public final void dismiss() {
        // An IllegalStateException from the dismiss transaction is swallowed, so a tap on agree
        // cannot crash the app at a bad lifecycle moment.
        try {
            super.dismiss();
        } catch (IllegalStateException e) {
        }

    }

    @SuppressLint("CheckResult")
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // This runs on every destroy, whether it follows agree or activity teardown, unless refuse
        // has already nulled the listener.
        if (dismissListener != null) {
            dismissListener.onDismiss(null);
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_term_of_service_dialog;
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        if (vId == R.id.btn_refuse) {
            // The listener is cleared before the activity finishes, so onDestroy does not report a
            // normal dismissal for a refusal.
            dismissListener = null;
            AnalyticsEvents.trackEvent("event_terms_dialog_refuse_click");
            // The activity is finished only if UIHelper reports it alive, which avoids finishing
            // one that is already gone.
            if (UIHelper.isActivityAlive(getActivity())) {
                getActivity().finish();
            }
        } else if (vId == R.id.btn_agree) {
            AnalyticsEvents.trackEvent("event_terms_dialog_agree_click");
            // The flag is written before dismiss, so it is stored even if dismiss throws and that
            // exception is swallowed.
            PreferenceManager.getInstance().putBoolean("agreed_to_terms_of_service", true);
            dismiss();
        }
    }

    @Override
    public final void setupContent() {
        binding.setClickHandler(this);

        String strTerms = App.instance.getResources().getString(R.string.prohibited_content);
        String strServiceText = App.instance.getResources().getString(R.string.terms_of_use_new);
        String strSafeText = App.instance.getResources().getString(R.string.child_safety_policy);

        // indexOf returns -1 when the link text is not found inside the full text, and the
        // matching span is then skipped. Example: for "Read Terms of Use" with link text "Terms of
        // Use", startPos is 5 and the span covers 5 to 17.
        int safePos = strTerms.indexOf(strSafeText);
        int startPos = strTerms.indexOf(strServiceText);
        SpannableString spannableString = new SpannableString(strTerms);
        try {
            if (startPos >= 0 && startPos + strServiceText.length() <= strTerms.length()) {
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        AnalyticsEvents.trackSourceEvent("event_terms_of_service_click", "terms_of_service_dialog");
                        UIHelper.openUrl(getContext(), getString(R.string.service_url));
                    }

                    @Override
                    public final void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        // The link colour and underline are set here, so each link is drawn in
                        // this fixed colour instead of the theme's default link colour.
                        ds.setColor(Color.parseColor("#FFFB4E40"));
                        ds.setUnderlineText(true);
                    }
                };
                spannableString.setSpan(clickableSpan, startPos, startPos + strServiceText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            if (safePos >= 0 && safePos + strSafeText.length() <= strTerms.length()) {
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        AnalyticsEvents.trackSourceEvent("event_child_safety_click", "terms_of_service_dialog");
                        UIHelper.openUrl(getContext(), getString(R.string.child_safety_policy_url));
                    }

                    @Override
                    public final void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(Color.parseColor("#FFFB4E40"));
                        ds.setUnderlineText(true);
                    }
                };
                spannableString.setSpan(clickableSpan, safePos, safePos + strSafeText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }


            // Without LinkMovementMethod the spans would be drawn but taps on them would not reach
            // ClickableSpan.onClick.
            binding.countView.setMovementMethod(LinkMovementMethod.getInstance());
        } catch (Exception | Error e) {

        }
        // setText sits outside the try block, so the plain text still shows even if adding a span
        // threw.
        binding.countView.setText(spannableString);

        AnalyticsEvents.trackEvent("event_terms_dialog_show");
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        if (dialog.getWindow() != null) {
            // A ColorDrawable with colour value 0 is fully transparent, so only the layout's own
            // background is visible.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
        // With both flags off, neither the back button nor an outside tap closes the dialog; a key
        // listener is installed as well.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener(new BackKeyListener(0));

        // The dialog is shown before its window is adjusted. Then 30dp of side padding, full width
        // and wrap-content height are applied, and any failure leaves the default size.
        dialog.show();
        try {
            Window window = dialog.getWindow();
            window.getDecorView().setPadding(DeviceInfo.dpToPx(30), 0, DeviceInfo.dpToPx(30), 0);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        } catch (Exception e) {
        }
        return dialog;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
