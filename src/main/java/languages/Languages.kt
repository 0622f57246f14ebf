package languages

import com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.LanguageModel

/** The languages the app can be shown in. */
object Languages {

    /**
     * English, the default, and Indonesian, which VPNActivity's first-run detection names (under its legacy code "in").
     * The app's strings exist only in its default resources, so the other language changes the locale, not the text.
     */
    @JvmStatic
    fun supportedLanguages(): List<LanguageModel> = listOf(
        LanguageModel("en", "English", "English"),
        LanguageModel("in", "Indonesian", "Bahasa Indonesia"),
    )
}
