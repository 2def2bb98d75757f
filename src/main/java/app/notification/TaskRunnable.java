/*
 * Dispatches on an integer code to perform one UI, media or reporting action on an untyped target,
 * casting the target to the type that branch expects. A caller must pair each code with a target
 * of the matching class, or run() throws ClassCastException at the cast. Codes 0 and 2 through 11
 * have their own branch, and every other code goes to the default branch, which tears down a
 * NearbyLayout animator. There is no state beyond the two final fields, so one instance can be run
 * more than once.
 */
package app.notification;

import android.app.Activity;
import android.os.Bundle;


import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.ui.a0_2;
import com.lorvavan.chat.App;
import com.lorvavan.chat.module.activities.pages.ActivityPageActivity;
import com.lorvavan.chat.module.billing.ui.webview.WebPaymentActivity;
import com.lorvavan.chat.module.chat.header.MessageChatHeader;
import com.lorvavan.chat.module.live.view.VideoChatInputView;
import com.lorvavan.chat.module.login.accountkit.BindPhoneActivity;
import com.lorvavan.chat.module.mine.ParaMineFragment;
import com.lorvavan.chat.module.nearby.widget.NearbyLayout;
import com.lorvavan.chat.utility.DeviceInfo;

import checks.Checks;
import databinding.FragmentMineBinding;
import report.Reason;
import report.Reporter;
import source.MediaPeriod;
import source.ProgressiveMediaPeriod;


// Runs one of several small tasks on the target, chosen by taskType.
public final class TaskRunnable implements Runnable {
    /**
     * Chooses the switch branch in run(); 1 has no case of its own and, like any unlisted value,
     * falls to default.
     */
    public final int taskType;
    /**
     * Its runtime class is fixed by taskType, e.g. taskType 6 needs an ActivityPageActivity and
     * taskType 3 a ProgressiveMediaPeriod.
     */
    public final Object target;

    public TaskRunnable(Object target, int taskType) {
        this.taskType = taskType;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.taskType) {
            case 0:
                // ActivityCompat.recreate's posted step: recreate unless already finishing.
                if (!((Activity) this.target).isFinishing()) ((Activity) this.target).recreate();
                return;
            case 2:
                Reason reason = (Reason) this.target;
                String tag = Reporter.TAG;
                Checks.checkNotNullParameter(reason, "$reason");
                Reporter.report(reason);
                return;
            case 3:
                ProgressiveMediaPeriod mediaPeriod = (ProgressiveMediaPeriod) this.target;
                // A released period gets no further load request, so running this after release
                // does nothing.
                if (!mediaPeriod.released) {
                    MediaPeriod.Callback periodCallback = mediaPeriod.callback;
                    // getClass() throws NullPointerException when callback is null, failing before
                    // the callback is invoked.
                    periodCallback.getClass();
                    periodCallback.onContinueLoadingRequested(mediaPeriod);
                }
                return;
            case 4:
                DashMediaSource dashMediaSource = (DashMediaSource) this.target;
                int dashInit = DashMediaSource.O;
                dashMediaSource.A(false);
                return;
            case 5:
                ((a0_2) this.target).m.start();
                return;
            case 6:
                ((ActivityPageActivity) this.target).finish();
                return;
            case 7:
                WebPaymentActivity webPaymentActivity = (WebPaymentActivity) this.target;
                int paymentInit = WebPaymentActivity.STATIC_INIT;
                webPaymentActivity.getClass();
                // Any exception from finishing is printed and swallowed, so run() still returns
                // normally.
                try {
                    new Bundle();
                    // -1 is Activity.RESULT_OK, passed together with the activity's stored
                    // paymentResult.
                    webPaymentActivity.finishWithResult(-1, webPaymentActivity.paymentResult);
                    return;
                } catch (Exception exception) {
                    exception.printStackTrace();
                    return;
                }
            case 8:
                MessageChatHeader.refreshOnlineStatus((MessageChatHeader) this.target);
                return;
            case 9:
                VideoChatInputView.showKeyboardFor((VideoChatInputView) this.target);
                return;
            case 10:
                ((BindPhoneActivity) this.target).finish();
                return;
            case 11:
                ParaMineFragment paraMineFragment = (ParaMineFragment) this.target;
                int defaultIndex = ParaMineFragment.DEFAULT_INDEX;
                ((FragmentMineBinding) paraMineFragment.binding).overlayView.setVisibility(0);
                // The floating view is placed only when a fourth child (index 3) exists. Its
                // translationY is that child's top plus the value DeviceInfo.dpToPxInContext
                // returns for 40, e.g. a top of 200 and a value of 120 give 320.
                if (((FragmentMineBinding) paraMineFragment.binding).itemContainer.getChildCount() > 3) {
                    int top = ((FragmentMineBinding) paraMineFragment.binding).itemContainer.getChildAt(3).getTop();
                    ((FragmentMineBinding) paraMineFragment.binding).floatingView.setTranslationY((float) (DeviceInfo.dpToPxInContext(App.instance, 40) + top));
                    return;
                }
                return;
            // Handles 1 and any other code without its own case, so the target must be a
            // NearbyLayout.CalculateTask.
            default:
                NearbyLayout layout = ((NearbyLayout.CalculateTask) this.target).outer;
                // The null check lets this run before an animator exists or after an earlier run
                // cleared it.
                if (layout.calculateAnimator2 != null) {
                    layout.calculateAnimator2.cancel();
                    layout.calculateAnimator2.removeAllListeners();
                    layout.calculateAnimator2.removeAllUpdateListeners();
                }
                // Always cleared, even when it was already null, so the layout holds no finished
                // animator.
                layout.calculateAnimator2 = null;
                return;
        }
    }
}
