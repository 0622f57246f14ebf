/*
 * Writes one preference and, for a confirmed choice, emits one state from viewModelScope.
 */
package app.ui.languages

import androidx.core.content.edit
import androidx.lifecycle.viewModelScope
import app.ui.BaseViewModel
import com.bumptech.glide.AppPreferences
import kotlinx.coroutines.launch

/** The language screen's view model: it saves the chosen locale, which VPNActivity applies when it starts. */
class LanguagesViewModel : BaseViewModel() {

    /** Saves code as the app's locale; a manual (confirmed) choice then reports LocaleSet on state. */
    fun setLocale(code: String, isManual: Boolean) {
        // With no preferences yet, nothing is saved, but a manual choice still reports LocaleSet;
        // the edit is applied asynchronously.
        AppPreferences.prefs?.edit { putString("locale", code) }
        if (isManual) viewModelScope.launch { emit(LanguagesState.LocaleSet) }
    }
}
