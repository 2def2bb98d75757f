/*
 * Success consumer for the reward SMS request; it casts the response and reads its status.
 */
package app.chat;

import com.lorvavan.chat.protocol.nano.VCProto;

import functions.ValueConsumer;

public final class RewardSmsConsumer implements ValueConsumer {
    @Override
    public final void accept(Object o) throws Exception {
        int status = ((VCProto.RewardSMSUserResponse) o).status;
    }
}
