/*
 * Moshi maps each JSON key onto a private field. Every field is boxed or an object, so any absent
 * key, code included, reads as null from its getter. toString prints code, status, message and
 * data, but never the token.
 */
package com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.auth;

import com.squareup.moshi.Json;

/**
 * Reply to a registration: code 200 carries the session token, code 400 the field errors in data
 * (email and password lists, empty when that field is fine). Read through getters by its callers.
 */
public class RegisterResponse {
    @Json(name = "code")
    private Integer code;
    @Json(name = "status")
    private String status;
    @Json(name = "message")
    private String message;
    @Json(name = "token")
    private String token;
    @Json(name = "data")
    private Data data;

    public Integer getCode() { return code; }

    public String getStatus() { return status; }

    public String getMessage() { return message; }

    public String getToken() { return token; }

    public Data getData() { return data; }

    @Override
    public String toString() {
        return "RegisterResponse(code=" + code + ", status=" + status + ", message=" + message + ", data=" + data + ")";
    }
}
