package languages

import com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.LanguageModel

/** The languages the app can be shown in. */
object Languages {

    /** The app's strings exist only in its default (English) resources, so English is the one language offered. */
    @JvmStatic
    fun supportedLanguages(): List<LanguageModel> = listOf(LanguageModel("en", "English", "English"))
}
