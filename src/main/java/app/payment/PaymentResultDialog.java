package app.payment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.mumu.videochat.R;

import app.ui.ViewClickListener;

/**
 * The outcome of a payment; its ok button closes it and the payment page behind it.
 */
public class PaymentResultDialog extends DialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_choose_payment_result, container, false);
        root.findViewById(R.id.tv_ok).setOnClickListener(new ViewClickListener(this, 4));
        return root;
    }

    /** Closes this dialog; the caller then finishes the host page. */
    public void handleClose() {
        dismissAllowingStateLoss();
    }
}
