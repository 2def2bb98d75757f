/*
 * Contract for code that must hear the new account info whenever it changes.
 */
package session;

import com.lorvavan.chat.protocol.nano.VCProto;

public interface AccountInfoListener {
    void onChange(VCProto.AccountInfo accountInfo);
}
