/*
 * After a payment completes, acts only when the billing tracker's current event is 258, the code
 * the coin recharge fragment tracks when it starts. It gathers the chat fragment's root, story
 * name and story id, and opens the countdown screen with them unless the session is blocked or the
 * countdown manager says it cannot be shown.
 */
package app.chat;

import androidx.fragment.app.FragmentActivity;

import com.lorvavan.chat.module.billing.util.BillingTracker;
import com.lorvavan.chat.module.billing.util.CountdownManager;
import com.lorvavan.chat.module.dialog.CountDownActivity;

import session.SessionManager;

public final class PaymentResultCallback implements BillingTracker.PaymentCompleteListener {

    public final ChatMessageFragment owner;

    public PaymentResultCallback(ChatMessageFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onPaymentComplete() {
        int unused = ChatMessageFragment.unusedIndex;
        ChatMessageFragment chatFragment = owner;

        // Payments completed under any other event do nothing here.
        if (BillingTracker.getInstance().currentEvent == 258) {
            CountdownManager countdownManager = CountdownManager.getInstance();
            FragmentActivity activity = chatFragment.getActivity();
            // The fragment's root value is passed as the story jid for the countdown screen.
            String storyJid = chatFragment.getRoot();
            String storyName = chatFragment.storyName;
            String storyId = String.valueOf(chatFragment.storyId);
            if (!SessionManager.isBlocked() && countdownManager.canShowCountdown()) {
                BillingTracker.getInstance().track(257);
                CountDownActivity.startWithStory(activity, storyJid, storyName, storyId);
            }
            BillingTracker.getInstance().track(257);
        }
    }
}
