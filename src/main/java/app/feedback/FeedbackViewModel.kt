package app.feedback

import app.ui.BaseViewModel
import com.bumptech.glide.d_2
import com.valtavo.proxy.unblock.privatevpn.fastvpn.data_layer.remote.dto.support_dto.FeedbackModel
import kotlinx.coroutines.flow.MutableStateFlow

/** State of the feedback screen: the report the user last filled in, and the device's country. */
class FeedbackViewModel : BaseViewModel() {

    /** The report last handed over by the screen; null until one is (or when a form sent none). */
    val feedBackEntity = MutableStateFlow<FeedbackModel?>(null)

    fun setFeedBackEntity(entity: FeedbackModel?) {
        feedBackEntity.value = entity
    }

    /** The country the device was found in (saved for events), empty before it is known. */
    fun getCurrentCountryCode(): String = d_2.a_5?.getString("country_code_for_event", "") ?: ""
}
