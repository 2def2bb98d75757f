package com.lorvavan.chat.module.api.protocol;

/**
 * Failure to resolve an API name through the control centre; code tells where it failed
 * (-1 server status, -3 bad signature, -4 no api group, -5 unknown name, 0 anything else).
 */
public class GetApiException extends RuntimeException {

    public final int code;

    public GetApiException(String message, int code) {
        super(message);
        this.code = code;
    }
}
