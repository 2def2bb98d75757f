/*
 * Turns an action name and its RequestParams into an ApiEnvelope.Request message. buildRequest
 * sets the action and, when a session exists, the user's jid and vcToken, then converts each entry
 * through toParam in the map's insertion order. toParam chooses a Param kind from the value's
 * runtime type and stores the value in numbers, real, strings or messages.
 */
package com.lorvavan.chat.module.api;

import com.google.protobuf.nano.MessageNano;
import com.lorvavan.chat.protocol.nano.ApiEnvelope;
import com.lorvavan.chat.protocol.nano.VCProto;

import java.util.Map;

import session.SessionManager;

/**
 * Builds the body of an API request: an ApiEnvelope.Request with the action name, the signed-in
 * user's jid and vcToken (empty before login) and one Param per RequestParams entry.
 */
public class DefaultRequestBuilder {

    public static DefaultRequestBuilder create() {
        return new DefaultRequestBuilder();
    }

    /**
     * params may be null, which sends no params.
     */
    public MessageNano buildRequest(String action, RequestParams params) {
        ApiEnvelope.Request request = new ApiEnvelope.Request();
        request.action = action;
        // When the copy is null, as before login, jid and vcToken keep the message defaults.
        VCProto.UserInfo userInfo = SessionManager.getInstance().getUserInfoCopy();
        if (userInfo != null) {
            request.jid = userInfo.jid;
            request.vcToken = userInfo.vcToken;
        }
        if (params != null) {
            // Sized from size() and filled in insertion order, e.g. put("page", 2).put("vip",
            // true) gives [page INT {2}, vip BOOL {1}].
            ApiEnvelope.Param[] list = new ApiEnvelope.Param[params.size()];
            int i = 0;
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                list[i++] = toParam(entry.getKey(), entry.getValue());
            }
            request.params = list;
        }
        return request;
    }

    private static ApiEnvelope.Param toParam(String key, Object value) {
        ApiEnvelope.Param param = new ApiEnvelope.Param();
        param.key = key;
        // A null value yields a Param with only its key and no kind set.
        if (value == null) {
            return param;
        }
        if (value instanceof Boolean) {
            param.kind = ApiEnvelope.Param.KIND_BOOL;
            param.numbers = new long[]{(Boolean) value ? 1 : 0};
        } else if (value instanceof Long) {
            param.kind = ApiEnvelope.Param.KIND_LONG;
            param.numbers = new long[]{(Long) value};
        } else if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            param.kind = ApiEnvelope.Param.KIND_INT;
            param.numbers = new long[]{((Number) value).longValue()};
        } else if (value instanceof Number) {
            param.kind = ApiEnvelope.Param.KIND_DOUBLE;
            param.real = ((Number) value).doubleValue();
        } else if (value instanceof int[]) {
            int[] values = (int[]) value;
            param.kind = ApiEnvelope.Param.KIND_INT_ARRAY;
            param.numbers = new long[values.length];
            for (int i = 0; i < values.length; i++) param.numbers[i] = values[i];
        } else if (value instanceof long[]) {
            param.kind = ApiEnvelope.Param.KIND_LONG_ARRAY;
            // Arrays are cloned and messages are serialized at build time, so changing the
            // caller's array or message afterwards leaves the request unchanged.
            param.numbers = ((long[]) value).clone();
        } else if (value instanceof String[]) {
            param.kind = ApiEnvelope.Param.KIND_STRING_ARRAY;
            param.strings = ((String[]) value).clone();
        } else if (value instanceof MessageNano) {
            param.kind = ApiEnvelope.Param.KIND_MESSAGE;
            param.messages = new byte[][]{MessageNano.toByteArray((MessageNano) value)};
        } else if (value instanceof MessageNano[]) {
            MessageNano[] values = (MessageNano[]) value;
            param.kind = ApiEnvelope.Param.KIND_MESSAGE_ARRAY;
            param.messages = new byte[values.length][];
            for (int i = 0; i < values.length; i++) param.messages[i] = MessageNano.toByteArray(values[i]);
        } else {
            // Any other type, such as a Character or a List, is sent through String.valueOf, e.g.
            // 'x' becomes "x".
            param.kind = ApiEnvelope.Param.KIND_STRING;
            param.strings = new String[]{String.valueOf(value)};
        }
        return param;
    }
}
