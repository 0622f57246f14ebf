package app.feedback

import app.api.ApiClient
import app.auth.FeedbackSender
import app.di.AppDependencies
import app.ui.BaseViewModel
import com.valtavo.proxy.unblock.privatevpn.fastvpn.ApplicationClass
import kotlinx.coroutines.Dispatchers
import com.bumptech.glide.AppPreferences
import com.valtavo.proxy.unblock.privatevpn.fastvpn.data_layer.remote.dto.support_dto.FeedbackModel
import com.valtavo.proxy.unblock.privatevpn.fastvpn.data_layer.remote.dto.support_dto.MessageResponseModel
import com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.CountryModel
import com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.OperationResult
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import java.util.Locale

/** State of the feedback screen: the report the user last filled in, and the device's country. */
class FeedbackViewModel : BaseViewModel() {

    /** The report last handed over by the screen; null until one is (or when a form sent none). */
    val feedBackEntity = MutableStateFlow<FeedbackModel?>(null)

    /** Keeps the report, sends it to the support server (FeedbackSender, at R.string.api_base_support) and publishes the outcome in feedbackState. */
    fun setFeedBackEntity(entity: FeedbackModel?) {
        feedBackEntity.value = entity
        val app = ApplicationClass.wireGuardInstance?.get() ?: return
        if (entity != null) {
            viewModelScope.launch(Dispatchers.IO) {
                val r = FeedbackSender(AppDependencies(app, ApiClient.authApi(app)), entity).send()
                val body = r?.body()
                feedbackState.emit(if (r != null && r.isSuccessful && body != null) OperationResult.Success(body) else OperationResult.Error(r?.message().orEmpty()))
            }
        }
    }

    /** The country the device was found in (saved for events), empty before it is known. */
    fun getCurrentCountryCode(): String = AppPreferences.prefs?.getString("country_code_for_event", "") ?: ""

    /** The countries a user can request in the location sheets: each ISO country's English name and code, by name. */
    val countries = Locale.getISOCountries().map { CountryModel(Locale("", it).getDisplayCountry(Locale.ENGLISH), it) }.sortedBy { it.name }

    /** Hands the countries a user can request to a location sheet's opener (each call opens one sheet). */
    fun observeFeedback(onRequest: (Any?) -> Any?) {
        onRequest(countries)
    }

    /** Outcome of a report sent from a server list: Success with the support server's answer, or Error. */
    val feedbackState = MutableSharedFlow<OperationResult<MessageResponseModel>>(extraBufferCapacity = 1)

    /** A report from a server list: kept as the current report, and published for the screens. */
    fun sendFeedback(feedback: FeedbackModel) {
        setFeedBackEntity(feedback)
        viewModelScope.launch { emit(feedback) }
    }
}
