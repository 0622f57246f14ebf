/*
 * Pairs an iv string with a value string, both empty by default.
 */
package com.valtavo.proxy.unblock.privatevpn.fastvpn.data_layer.remote.dto

data class DecodeModelDto(
    var iv: String = "",
    var value: String = ""
)
