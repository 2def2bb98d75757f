package app.payment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.mumu.videochat.R;

import app.ui.ViewClickListener;

/**
 * Shown while a UPI payment is being confirmed. The ok button closes it, and it closes by itself
 * after the "pendingTimeOut" argument (seconds; none when 0 or absent).
 */
public class PaymentSuccessDialog extends DialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_payment_success, container, false);
        root.findViewById(R.id.tv_ok).setOnClickListener(new ViewClickListener(this, 5));
        int pendingTimeOut = getArguments() == null ? 0 : getArguments().getInt("pendingTimeOut");
        if (pendingTimeOut > 0) {
            root.postDelayed(() -> {
                if (isAdded()) {
                    dismissAllowingStateLoss();
                }
            }, pendingTimeOut * 1000L);
        }
        return root;
    }
}
