/*
 * Contract for code told about the new main info each time it is replaced.
 */
package session;

import com.lorvavan.chat.protocol.nano.VCProto;

public interface MainInfoListener {
    void onMainInfoChanged(VCProto.MainInfoResponse response);
}
