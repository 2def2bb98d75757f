/*
 * Counts down before another verification code may be requested. Each tick shows the remaining
 * seconds on the get-code view, and the finish re-enables that view and restores its label.
 */
package app.verify;

import android.os.CountDownTimer;

import com.lorvavan.chat.module.live.LiveUtils;
import com.lorvavan.chat.module.login.accountkit.PhoneBindingCodeFragment;
import com.mumu.videochat.R;

import app.databinding.PhoneBindingCodeBinding;

public final class ResendCodeTimer extends CountDownTimer {
    public final PhoneBindingCodeFragment fragment;

    public ResendCodeTimer(PhoneBindingCodeFragment phoneBindingCodeFragment, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.fragment = phoneBindingCodeFragment;
    }

    @Override
    public final void onFinish() {
        // Both callbacks touch the fragment's views only while its activity is alive, because the
        // timer keeps running on its own.
        if (LiveUtils.isActivityAlive(this.fragment.getActivity())) {
            ((PhoneBindingCodeBinding) this.fragment.binding).getCodeView.setEnabled(true);
            ((PhoneBindingCodeBinding) this.fragment.binding).getCodeView.setText(R.string.get_code);
        }
    }

    /**
     * Remaining time is rounded to whole seconds: 59400 ms shows 59 and 59600 ms shows 60.
     */
    @Override
    public final void onTick(long millisUntilFinished) {
        if (LiveUtils.isActivityAlive(this.fragment.getActivity())) {
            ((PhoneBindingCodeBinding) this.fragment.binding).getCodeView.setText(this.fragment.getActivity().getString(R.string.resend_code, Integer.valueOf(Math.round(millisUntilFinished / 1000.0F))));
        }
    }
}
