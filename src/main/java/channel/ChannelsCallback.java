package channel;

import com.lorvavan.chat.protocol.nano.VCProto;
import com.lorvavan.chat.utility.Callback;

/** Gets the payment channels answer, fresh or the stored one. */
public interface ChannelsCallback extends Callback<VCProto.PaymentChannelsV2Response> {

    default void onChannelsLoaded(VCProto.PaymentChannelsV2Response response) {
        onResult(response);
    }
}
