/*
 * Copies the page's reported result into the view model. On success, it also removes the filled
 * page config from the cached payment channel list, so the matching channels no longer carry it.
 */
package app.billing.fillinfo;

import android.text.TextUtils;

import com.lorvavan.chat.module.billing.ui.userInfo.FillUserInfoActivity;
import com.lorvavan.chat.protocol.nano.VCProto;

import app.payment2.PaymentChannelManager;

public final class UpdatePaymentChannelsTask implements Runnable {
    public final FillUserInfoActivity activity;
    public final boolean success;
    public final String reason;

    public UpdatePaymentChannelsTask(FillUserInfoActivity activity, boolean success, String reason) {
        this.activity = activity;
        this.success = success;
        this.reason = reason;
    }

    @Override
    public final void run() {
        activity.viewModel.success = success;
        activity.viewModel.reason = reason;
        // Only a successful result touches the channel list; a failed result just stores false and
        // the reason in the view model.
        if (success) {
            // the page has been filled: drop its config from every channel (and backup channel) using it
            PaymentChannelManager instance = PaymentChannelManager.getInstance();
            VCProto.FillUserInfoPageConfig pageConfig = activity.viewModel.pageConfig;
            if (pageConfig != null && !TextUtils.isEmpty(pageConfig.url)
                    && instance.response != null
                    && instance.response.channels != null
                    && instance.response.channels.length != 0) {
                for (VCProto.PaymentChannel channel : instance.response.channels) {
                    if (channel != null && channel.fuipc != null
                            && TextUtils.equals(channel.fuipc.url, pageConfig.url)) {
                        channel.fuipc = null;
                        // Backups are searched only under a channel whose own config matched. With
                        // page url u, a channel holding u is cleared along with any of its backups
                        // holding u, but a backup holding u under a channel with another url keeps
                        // it.
                        if (channel.backUpChannels != null) {
                            for (VCProto.PaymentChannel backUp : channel.backUpChannels) {
                                if (backUp != null && backUp.fuipc != null
                                        && TextUtils.equals(backUp.fuipc.url, pageConfig.url)) {
                                    backUp.fuipc = null;
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
