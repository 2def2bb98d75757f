/*
 * Reacts to a tap on the unlock dialog. With enough gems it sends the unlock request at once;
 * otherwise it opens the recharge dialog, whose UnlockPurchaseCallback sends the same request
 * after a successful purchase.
 */
package app.chat;

import android.view.View;

import com.lorvavan.chat.base.VideoChatActivity;
import com.lorvavan.chat.module.api.ApiProvider;
import com.lorvavan.chat.module.billing.ui.coin.RechargeDialogFragment;
import session.AccountManager;

public final class UnlockClickListener implements View.OnClickListener {
    public final UnlockMessageDialog dialog;

    public UnlockClickListener(UnlockMessageDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        UnlockMessageDialog dialog = this.dialog;
        if (AccountManager.getInstance().hasEnoughBalance(dialog.unlockModel.price)) {
            if (dialog.getActivity() instanceof VideoChatActivity) {
                ((VideoChatActivity) dialog.getActivity()).showLoading();
            }

            // Disabling rootLayout blocks repeated taps while the request runs; UnlockApiCallback
            // enables it again on failure.
            dialog.binding.rootLayout.setEnabled(false);

            yi.b_2 disposable = ApiProvider.requestUnlockMessage(dialog.unlockModel, new UnlockApiCallback(dialog));
            dialog.disposables.c(disposable);
        } else {
            // The recharge dialog gets the source unlock_message and this dialog's rootName.
            RechargeDialogFragment fragment = RechargeDialogFragment.newInstance(
                    "unlock_message", dialog.rootName);
            fragment.presenter = new UnlockPurchaseCallback(dialog);
            fragment.show(dialog.getFragmentManager(), "tag_purchase_private_video");
        }
    }
}
