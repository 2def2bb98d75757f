package androidx.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.lorvavan.chat.App;
import com.lorvavan.chat.module.live.fragment.VideoChatFragment;

import app.analytics2.AdvertisingIdHelper;
import app.databinding.ActionButtonsBinding3;
import prefs.PreferenceManager;

/**
 * The app's own posted tasks (a lambda group under a library package name), picked by number.
 */
public final class g_2 implements Runnable {
    public final Object b;
    public final int a;

    public g_2(Object target, int n) {
        this.b = target;
        this.a = n;
    }

    @Override
    public void run() {
        switch (a) {
            case 13: {
                // The dialog's icon pops in once the dialog is showing.
                View icon = ((ActionButtonsBinding3) b).iconImage;
                AnimatorSet set = new AnimatorSet();
                set.playTogether(ObjectAnimator.ofFloat(icon, View.SCALE_X, 0.1F, 1.2F, 1.0F),
                        ObjectAnimator.ofFloat(icon, View.SCALE_Y, 0.1F, 1.2F, 1.0F));
                set.setInterpolator(new DecelerateInterpolator());
                set.setDuration(500L).start();
                return;
            }
            case 16: {
                // The waiting page's video starts and loops while the call waits.
                VideoChatFragment fragment = (VideoChatFragment) b;
                if (fragment.binding == null) {
                    return;
                }
                fragment.binding.waitingVideo.videoView.setOnPreparedListener(fragment);
                fragment.binding.waitingVideo.videoView.setOnCompletionListener(fragment);
                fragment.videoPlaying = true;
                fragment.binding.waitingVideo.videoView.start();
                return;
            }
            case 20: {
                // The periodic refresh re-reads the advertising id off the main thread and stores
                // it when it changed.
                App app = (App) b;
                String adid = AdvertisingIdHelper.fetchAdvertisingId(app.getApplicationContext());
                if (!TextUtils.isEmpty(adid) && !TextUtils.equals(adid, PreferenceManager.getInstance().getString("adid", ""))) {
                    PreferenceManager.getInstance().putString("adid", adid);
                }
                return;
            }
            default:
                throw new IllegalArgumentException("unknown task " + a);
        }
    }
}
