/*
 * Shows a payment-error dialog that cannot be cancelled and has a close button and a contact
 * button. onCreateView inflates the layout and wires both buttons. Close only dismisses. Contact
 * logs an analytics event, opens support for the current user's jid under the recharge_support
 * tag, then dismisses. onStart sizes the window to the screen width less 30 dp on each side and
 * clears the secure-window flag. It logs a show event on every start.
 */
package app.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.databinding.f_2;

import com.lorvavan.chat.App;
import com.lorvavan.chat.module.live.fragment.BaseRatingFragment;
import com.lorvavan.chat.utility.DensityHelper;
import com.lorvavan.chat.utility.UIHelper;
import com.mumu.videochat.R;

import app.analytics.AnalyticsEvents;

import app.databinding.BaseConfirmDialogBinding;

import session.SessionManager;

import support.AiHelpLauncher;

public class PayErrorDialog extends BaseRatingFragment {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        initViews();

        BaseConfirmDialogBinding contentView =
                (BaseConfirmDialogBinding) f_2.d(inflater, R.layout.dialog_pay_error, null, false);

        contentView.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismissAllowingStateLoss lets the dismissal go through even after the fragment's
                // state has been saved.
                dismissAllowingStateLoss();
            }
        });
        contentView.contactButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsEvents.getTracker().logEvent("event_needhelp_dialog_contact_click");
                AiHelpLauncher.launch(SessionManager.getCurrentJid(), "", "recharge_support");
                dismissAllowingStateLoss();
            }
        });

        // Back presses and outside taps do not close the dialog; only the two buttons do.
        setCancelable(false);
        return contentView.d;
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            // Example: on a 1080 px wide screen where 30 dp is 90 px, the width is 1080 - 180 =
            // 900 px, and the height wraps its content.
            int width = UIHelper.getScreenWidth(App.instance) - DensityHelper.dpToPx(30.0F) * 2;
            int height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().setLayout(width, height);
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }

        // Logged in onStart rather than on creation, so coming back to a stopped dialog logs the
        // show again.
        AnalyticsEvents.getTracker().logEvent("event_needhelp_dialog_show");
    }
}
