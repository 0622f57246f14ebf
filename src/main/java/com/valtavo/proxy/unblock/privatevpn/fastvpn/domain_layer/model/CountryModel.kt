package com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model

/** A country the user can pick: its display name and its ISO code (the flag is loaded by the lowercased code). */
data class CountryModel(val name: String, val code: String)
