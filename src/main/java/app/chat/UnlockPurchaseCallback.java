/*
 * Resumes the unlock after a recharge started from UnlockClickListener. On a successful purchase
 * it repeats that listener's request steps: it shows loading, disables the dialog and sends the
 * request to UnlockApiCallback, without checking the balance again. A failed or cancelled purchase
 * leaves the dialog as it is.
 */
package app.chat;

import com.lorvavan.chat.base.VideoChatActivity;
import com.lorvavan.chat.module.api.ApiProvider;
import com.lorvavan.chat.module.billing.ui.coin.RechargeCallback;

public final class UnlockPurchaseCallback implements RechargeCallback {
    public final UnlockMessageDialog dialog;

    public UnlockPurchaseCallback(UnlockMessageDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onResult(boolean success) {
        if (success) {
            UnlockMessageDialog dialog = this.dialog;
            if (dialog.getActivity() instanceof VideoChatActivity) {
                ((VideoChatActivity) dialog.getActivity()).showLoading();
            }

            dialog.binding.rootLayout.setEnabled(false);

            yi.b_2 disposable = ApiProvider.requestUnlockMessage(dialog.unlockModel, new UnlockApiCallback(dialog));
            dialog.disposables.c(disposable);
        }
    }

    @Override
    public void onCancel() {
    }
}
