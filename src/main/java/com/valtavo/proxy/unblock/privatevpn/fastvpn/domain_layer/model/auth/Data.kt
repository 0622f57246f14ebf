/*
 * Moshi-mapped holder of two string lists under the keys email and password, each defaulting to an
 * empty list.
 */
package com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.auth

import com.squareup.moshi.Json as JsonName

data class Data(

    @JsonName(name = "email")
    var email: List<String> = arrayListOf(),

    @JsonName(name = "password")
    var password: List<String> = arrayListOf()

)
