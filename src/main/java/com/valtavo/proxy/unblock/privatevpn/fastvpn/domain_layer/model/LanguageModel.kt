package com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model

/** A language the user can pick: its locale code, its English name and its own name. */
data class LanguageModel(val code: String, val name: String, val localName: String)
