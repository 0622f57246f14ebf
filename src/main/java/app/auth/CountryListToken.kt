package app.auth

import com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.CountryModel
import com.google.gson.reflect.TypeToken

/**
 * Subclasses TypeToken with the concrete type List<CountryModel>, so that generic type is kept.
 */
class CountryListToken : TypeToken<List<CountryModel>>()
