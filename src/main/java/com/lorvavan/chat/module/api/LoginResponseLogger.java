/*
 * Accepts a login response and turns it into a string with String.valueOf, which tolerates null;
 * the string is not kept.
 */
package com.lorvavan.chat.module.api;

import com.lorvavan.chat.protocol.nano.VCProto;

class LoginResponseLogger implements aj.f_2<VCProto.LoginResponse> {
    @Override
    public void accept(VCProto.LoginResponse loginResponse) throws Exception {
        String.valueOf(loginResponse);
    }

    public LoginResponseLogger() {
    }
}
