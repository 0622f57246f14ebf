package app.auth

import com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.CountryModel
import l6.a_2

/**
 * Subclasses a_2 with the concrete type List<CountryModel>, so that generic type is kept.
 */
class CountryListToken : a_2<List<CountryModel>>()
