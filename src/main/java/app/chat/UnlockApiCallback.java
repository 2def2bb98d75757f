/*
 * Handles the server answer to an unlock request sent from UnlockClickListener or
 * UnlockPurchaseCallback. Both outcomes log the result and hide the loading indicator. A failure
 * enables the dialog again for another tap. A success closes the dialog, lowers the cached gem
 * balance by the price and runs the caller's follow-up action.
 */
package app.chat;

import android.widget.Toast;

import com.lorvavan.chat.App;
import com.lorvavan.chat.module.api.ApiCallback;
import com.lorvavan.chat.protocol.nano.VCProto;
import com.mumu.videochat.R;
import app.analytics.AnalyticsEvents;
import session.AccountManager;
import session.SessionManager;

public final class UnlockApiCallback implements ApiCallback {
    public final UnlockMessageDialog dialog;

    public UnlockApiCallback(UnlockMessageDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onFail(String message) {
        UnlockMessageDialog dialog = this.dialog;
        AnalyticsEvents.trackUnlockMessageResult(dialog.unlockModel, false, message);

        dialog.hideLoading();
        // The tap that sent the request disabled rootLayout; turning it back on lets the user
        // retry.
        dialog.binding.rootLayout.setEnabled(true);

        if (dialog.listener != null) {
            Toast.makeText(App.instance, R.string.unlock_failed, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onSuccess(Object data) {
        VCProto.UnlockPrivateResponse response = (VCProto.UnlockPrivateResponse) data;
        UnlockMessageDialog dialog = this.dialog;
        AnalyticsEvents.trackUnlockMessageResult(dialog.unlockModel, true, null);

        dialog.hideLoading();
        dialog.dismiss();

        // Deduct the unlock price from the locally cached balance.
        long price = dialog.unlockModel.price;
        VCProto.AccountInfo accountInfo = AccountManager.getInstance().getAccountInfo();
        if (accountInfo != null) {
            VCProto.UserAccount userAccount = accountInfo.userAccount;
            if (userAccount != null) {
                // For example, a cached balance of 500 with a price of 120 becomes 380. When the
                // account info or its user account is missing, no deduction or update happens.
                userAccount.gemsBalance -= price;
                SessionManager.getInstance().updateAccountInfo(accountInfo);
            }
        }

        if (dialog.listener != null) {
            // The listener must be an UnlockCallback; any other UnlockListener implementation fails
            // this cast.
            UnlockCallback callback = (UnlockCallback) dialog.listener;

            Toast.makeText(App.instance, R.string.successfully_unlocked, Toast.LENGTH_SHORT).show();

            // The follow-up action is optional; with a null runnable only the toast is shown.
            Runnable action = callback.runnable;
            if (action != null) {
                action.run();
            }
        }
    }
}
