/*
 * Fragment that opens the fill user info screen for one payment channel and reports the outcome to
 * a payment listener. onCreate registers the result launcher. Its contract copies the channel's
 * page config, SKU, channel name, type and bundle into the launch intent, and it turns the
 * returned result into onSuccess or onFailed. onInit then reads the arguments and launches, so the
 * listener must already be set. A missing listener, arguments, channel or launcher makes the
 * fragment remove itself, calling onFailed first when a listener exists.
 */
package app.billing.fillinfo;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;

import com.facebook.login.n_2;
import com.lorvavan.chat.module.billing.ui.userInfo.FillUserInfoActivity;
import com.lorvavan.chat.protocol.nano.VCProto;
import com.mumu.videochat.R;

import app.databinding.NotifyRequestBinding;

import base.BaseFragment;

import payment.PaymentManager;

import contract.ResultContract;

public class PaymentChannelDialogFragment extends BaseFragment<NotifyRequestBinding> {
    public static final int DEFAULT_CODE;

    static {
        DEFAULT_CODE = 0;
    }

    public PaymentManager.PaymentListener listener;
    public VCProto.PaymentChannel paymentChannel;
    public Bundle bundle;
    public ActivityResultLauncher<Intent> resultLauncher;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_container;
    }

    @Override
    public final void onInit() {
        // Without a listener the failure cannot be reported, so the fragment only removes itself;
        // with a listener but no arguments, onFailed is called first.
        if (listener == null || getArguments() == null) {
            if (listener != null) {
                listener.onFailed();
            }
            dismissAllowingStateLoss();
            return;
        }

        paymentChannel = getArguments().getParcelable("payload");
        bundle = getArguments().getBundle("bundle");
        if (paymentChannel == null) {
            if (listener != null) {
                listener.onFailed();
            }
            dismissAllowingStateLoss();
            return;
        }
        if (resultLauncher == null) {
            if (listener != null) {
                listener.onFailed();
            }
            dismissAllowingStateLoss();
            return;
        }
        resultLauncher.launch(new Intent(requireContext(), FillUserInfoActivity.class));
    }

    /** Removes this fragment, also after the host saved its state. */
    public final void dismissAllowingStateLoss() {
        // commitAllowingStateLoss lets the removal go through even after the host has saved its
        // state, where a plain commit would throw.
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering in onCreate follows the Activity Result API rule that launchers are
        // registered before the fragment is started, and the launcher is then used by onInit.
        resultLauncher = this.registerForActivityResult(
                new ResultContract<Intent, Intent>() {
                    @Override
                    public final Intent createIntent(ComponentActivity context, Intent input) {
                        // The extras are added only once onInit has read the channel and bundle,
                        // which it does before launching.
                        if (paymentChannel != null && bundle != null) {
                            input.putExtra("payload", paymentChannel.fuipc);
                            input.putExtra("sku", bundle.getString("sku"));
                            input.putExtra("payment_channel", paymentChannel.channelName);
                            input.putExtra("channel_type", paymentChannel.channelType);
                            input.putExtra("bundle", bundle);
                        }
                        return input;
                    }

                    @Override
                    public final Intent parseResult(int resultCode, Intent intent) {
                        boolean success = false;
                        String reason = null;
                        if (intent != null) {
                            success = intent.getBooleanExtra("result", false);
                            reason = intent.getStringExtra("reason");
                        }
                        // Success needs both the result extra and resultCode -1, the platform's
                        // RESULT_OK; a cancelled screen or a missing intent counts as failure.
                        if (success && resultCode == -1) {
                            if (listener != null) {
                                listener.onSuccess();
                            }
                        } else {
                            if (listener != null) {
                                listener.onFailed();
                            }
                        }

                        return intent;
                    }
                },
                new n_2(this, 11));
    }

}
