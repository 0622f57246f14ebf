package app.auth

import app.di.AppDependencies
import com.valtavo.proxy.unblock.privatevpn.fastvpn.R
import com.valtavo.proxy.unblock.privatevpn.fastvpn.data_layer.remote.dto.support_dto.FeedbackModel
import com.valtavo.proxy.unblock.privatevpn.fastvpn.data_layer.remote.dto.support_dto.Message
import com.valtavo.proxy.unblock.privatevpn.fastvpn.data_layer.remote.dto.support_dto.MessageResponseModel
import retrofit2.Response

class FeedbackSender(private val deps: AppDependencies, private val feedback: FeedbackModel) {
    /**
     * Every exception from the request is caught and discarded, so send never throws to its
     * caller; it returns the support server's response, or null when the request failed.
     */
    suspend fun send(): Response<MessageResponseModel>? {
        try {
            // The endpoint base comes from a string resource and is passed to authApi per call.
            val c = deps.context.getString(R.string.api_base_support)
            val body = Message(feedback)
            val r = deps.authApi.sendFeedback(c, body)
            r.raw()
            return r
        } catch (e: Exception) {
            e.toString()
        }
        return null
    }
}
