/*
 * Moshi-mapped list of sessions. Unlike the other auth models, every field here is non-null with
 * no default, so a missing or null key fails parsing rather than giving null.
 */
package com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.auth

import com.squareup.moshi.Json as JsonName

data class LoginSessionsResponse(
    @JsonName(name = "code") val code: Int,
    @JsonName(name = "status") val status: String,
    @JsonName(name = "message") val message: String,
    @JsonName(name = "data") val data: List<SessionData>
) {
    /**
     * One entry of data: a numeric id, with name, location, platform and created_at all kept as
     * strings.
     */
    data class SessionData(
        @JsonName(name = "id") val id: Int,
        @JsonName(name = "name") val name: String,
        @JsonName(name = "location") val location: String,
        @JsonName(name = "platform") val platform: String,
        @JsonName(name = "created_at") val createdAt: String
    )
}
