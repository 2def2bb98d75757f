package app.notification;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;
import androidx.emoji2.text.f_2;
import androidx.emoji2.text.l_2;
import androidx.emoji2.text.m_2;
import androidx.emoji2.text.n_2;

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

import checks.NullChecks;
import databinding.FragmentMineBinding;
import graphics.TypefaceFactory;
import graphics.TypefaceUtil;
import provider.FontFileInfo;
import report.Reason;
import report.Reporter;
import source.MediaPeriod;
import source.ProgressiveMediaPeriod;
import trace.Tracing;

import java.nio.MappedByteBuffer;

// Runs one of several small tasks on the target, chosen by taskType.
public final class TaskRunnable implements Runnable {
    public final int taskType;
    public final Object target;

    /**
     * The target's type must match taskType. A wrong pairing throws ClassCastException when run
     * executes.
     */
    public TaskRunnable(Object target, int taskType) {
        this.taskType = taskType;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.taskType) {
            case 0:
                ActivityCompat.a((Activity) this.target);
                return;
            case 1:
                l_2.b_2 loader = (l_2.b_2) this.target;
                // If no callback is registered, nothing would receive the result, so the load is
                // skipped.
                synchronized (loader.d) {
                    if (loader.h == null) {
                        return;
                    }
                }
                try {
                    FontFileInfo fontInfo = loader.d();
                    int resultCode = fontInfo.resultCode;
                    // Code 2 still ends in the failure path below, because only 0 counts as
                    // success.
                    if (resultCode == 2) {
                        // Only acquires and releases the lock.
                        synchronized (loader.d) {
                        }
                    }
                    if (resultCode == 0) {
                        n_2 metadataRepo;
                        try {
                            // Static field reads force class initialization.
                            int traceInit = Tracing.STATIC_INIT;
                            Tracing.Section.begin("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                            l_2.a_2 fontProviderHelper = loader.c;
                            Context context = loader.a;
                            fontProviderHelper.getClass();
                            Typeface typeface = TypefaceFactory.impl.createFromFontInfo(context, new FontFileInfo[]{fontInfo}, 0);
                            MappedByteBuffer buffer = TypefaceUtil.mmap(loader.a, fontInfo.uri);
                            // A null buffer or typeface is treated as a failure and reaches the
                            // catch below.
                            if (buffer == null || typeface == null) {
                                throw new RuntimeException("Unable to open file.");
                            }
                            // Each finally ends its own trace section, so begins and ends stay
                            // balanced even when creation throws.
                            try {
                                Tracing.Section.begin("EmojiCompat.MetadataRepo.create");
                                metadataRepo = new n_2(typeface, m_2.a(buffer));
                            } finally {
                                int innerTraceInit = Tracing.STATIC_INIT;
                                Tracing.Section.end();
                            }
                        } finally {
                            int outerTraceInit = Tracing.STATIC_INIT;
                            Tracing.Section.end();
                        }
                        // The callback is read again under the lock, so one cleared during the
                        // load is not invoked.
                        synchronized (loader.d) {
                            f_2.h_2 loadedCallback = loader.h;
                            if (loadedCallback != null) {
                                loadedCallback.b(metadataRepo);
                            }
                        }
                        // loader.b() runs after both success and failure.
                        loader.b();
                        return;
                    } else {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }
                } catch (Throwable th) {
                    synchronized (loader.d) {
                        f_2.h_2 failureCallback = loader.h;
                        if (failureCallback != null) {
                            failureCallback.a(th);
                        }
                    }
                    loader.b();
                    return;
                }
            case 2:
                Reason reason = (Reason) this.target;
                String tag = Reporter.TAG;
                NullChecks.checkNotNullParameter(reason, "$reason");
                Reporter.report(reason);
                return;
            case 3:
                ProgressiveMediaPeriod mediaPeriod = (ProgressiveMediaPeriod) this.target;
                // A released period issues no further continue-loading requests.
                if (!mediaPeriod.released) {
                    MediaPeriod.Callback periodCallback = mediaPeriod.callback;
                    // getClass() acts as a null check here: a null callback throws
                    // NullPointerException.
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
                try {
                    new Bundle();
                    // -1 is Activity.RESULT_OK. A failure to finish is printed and not rethrown.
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
                // Needs at least four children. The floating view is placed at the fourth child's
                // top plus the converted 40 offset. For example, a top of 300 and an offset of 80
                // px give 380.
                if (((FragmentMineBinding) paraMineFragment.binding).itemContainer.getChildCount() > 3) {
                    int top = ((FragmentMineBinding) paraMineFragment.binding).itemContainer.getChildAt(3).getTop();
                    ((FragmentMineBinding) paraMineFragment.binding).floatingView.setTranslationY((float) (DeviceInfo.dpToPxInContext(App.instance, 40) + top));
                    return;
                }
                return;
            // Also catches any taskType outside 0 to 11, including negative values. The target
            // must then be a NearbyLayout.CalculateTask.
            default:
                NearbyLayout layout = ((NearbyLayout.CalculateTask) this.target).outer;
                // Cancel runs before the listeners are removed, so the listeners already attached
                // still receive the cancel. They are then detached.
                if (layout.calculateAnimator2 != null) {
                    layout.calculateAnimator2.cancel();
                    layout.calculateAnimator2.removeAllListeners();
                    layout.calculateAnimator2.removeAllUpdateListeners();
                }
                // Cleared even when no animator was set, so later checks see none.
                layout.calculateAnimator2 = null;
                return;
        }
    }
}
