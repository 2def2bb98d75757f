package waitmode;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.lorvavan.chat.module.live.LiveUtils;
import com.lorvavan.chat.protocol.nano.VCProto;

import databinding.FragmentAnchorWaitModeLayoutBinding;

/**
 * The overlay of the anchor wait-mode screen: its binding, the status line shown in the title
 * (handler messages 1 and 2 show statusMessage), and the countdown that bounds how long the
 * incoming ringtone plays.
 */
public final class WaitModeHelper {
    /** How long the ringtone of a waiting anchor call plays at most. */
    public static final long RING_MILLIS = 30_000L;

    public final Context context;
    public final VCProto.AnchorInfo anchorInfo;
    public FragmentAnchorWaitModeLayoutBinding binding;
    public String statusMessage;
    public Handler handler = new Handler(Looper.getMainLooper(), this::handleMessage);
    public CountDownTimer countDownTimer = new CountDownTimer(RING_MILLIS, 1000L) {
        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            LiveUtils.stopRingtone();
        }
    };

    public WaitModeHelper(Context context, VCProto.AnchorInfo anchorInfo) {
        this.context = context;
        this.anchorInfo = anchorInfo;
    }

    private boolean handleMessage(Message message) {
        if ((message.what == 1 || message.what == 2) && binding != null) {
            binding.titleView.setText(statusMessage);
            return true;
        }
        return false;
    }
}
