/*
 * Asks a remote endpoint to assign a WireGuard IP for a public key on a given host. It reports the
 * outcome as a WireguardIpResponse that carries either the address or an error text prefixed with
 * "- ". The endpoint is resolved once, from app config or the native library, and is cached in the
 * manager's pendingServerUrl for later calls. Each outcome, including every caught exception, is
 * logged to analytics before returning, so any Exception becomes a response rather than being
 * thrown.
 */
package app.auth

import app.analytics2.AnalyticsLogger
import app.config.AppConfig
import app.config.ConfigApi

import com.valtavo.proxy.unblock.cypher.NativeLib
import com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.auth.WireguardIpRequest
import com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.auth.WireguardIpResponse

import retrofit2.HttpException
import retrofit2.Response

import java.io.IOException

internal suspend fun ServerListManager.fetchWireguardIp(hostname: String, publicKey: String): WireguardIpResponse
{
    try
    {
        val endpoint: String = this.pendingServerUrl

        val resolvedEndpoint: String

        // Only an empty cached URL triggers resolution; once a URL is stored, later config changes
        // are not picked up.
        if (endpoint.length == 0)
        {
            // A non-empty config URL takes priority over the one supplied by the native library,
            // and either one is decoded before use.
            resolvedEndpoint = if (AppConfig.wireguardIpUrl.length > 0)
            {
                ConfigApi.decodeUrl(AppConfig.wireguardIpUrl)
            }
            else
            {
                ConfigApi.decodeUrl(NativeLib.getWireguardIpUrl())
            }

            this.pendingServerUrl = resolvedEndpoint
        }
        else
        {
            resolvedEndpoint = endpoint
        }

        // Insert the hostname right after the scheme separator
        val requestUrl: String = resolvedEndpoint.replace("://", "://".plus(hostname))

        val requestPayload: WireguardIpRequest = WireguardIpRequest(publicKey)
        val apiService = this.apiService
        val response: Response<WireguardIpResponse> = apiService.getWireguardIp(requestUrl, requestPayload)

        val body: WireguardIpResponse? = response.body()
        val isSuccessful: Boolean = response.isSuccessful
        val code: Int = response.code()
        val errorBody = response.errorBody()

        if (isSuccessful)
        {
            if (body != null)
            {
                val ipaddress: String? = body.ipaddress

                // Success requires both a 2xx status and a non-empty ipaddress. A body with a
                // blank address returns its own error field instead, which reads "- null" when
                // that field is null.
                if (!ipaddress.isNullOrEmpty())
                {
                    body.toString()
                    AnalyticsLogger.logDetailEvent("amnezia_status_success", "amnezia_status_success")
                    AnalyticsLogger.logIpException(this.context, "success")
                    return WireguardIpResponse(body.ipaddress)
                }

                body.toString()
                AnalyticsLogger.logDetailEvent("amnezia_status_failed", "amnezia_status_failed")
                AnalyticsLogger.logIpException(this.context, "failed ip empty")
                return WireguardIpResponse(error = "- " + body.error)
            }

            // A successful status without a body is logged with its code and returns a fixed
            // empty-body error.
            errorBody.toString()
            AnalyticsLogger.logDetailEvent("amnezia_ip_body_empty", "amnezia_ip_body_empty")
            AnalyticsLogger.logIpException(this.context, "body_empty " + code)
            return WireguardIpResponse(error = "- Empty body")
        }

        errorBody.toString()
        AnalyticsLogger.logIpException(this.context, "resfailed " + errorBody)
        AnalyticsLogger.logDetailEvent("amnezia_ip_response_failed", "amnezia_ip_response_failed")

        // Only status 429 gets its own message; every other failing code maps to the generic one.
        return when (code)
        {
            429 -> WireguardIpResponse(error = "- Too many requests")

            else -> WireguardIpResponse(error = "- Not successful")
        }
    }
    catch (ex: IOException)
    {
        ex.toString()
        AnalyticsLogger.logDetailEvent("amnezia_ip_ioexception", "amnezia_ip_ioexception " + ex.message)

        // The log tag falls back to the class name when the message is null, but the returned
        // error uses the raw message and then reads "- null".
        val exceptionTag: String = ex.message ?: ex::class.java.simpleName
        AnalyticsLogger.logIpException(this.context, "ioexp ".plus(exceptionTag))

        return WireguardIpResponse(error = "- ".plus(ex.message))
    }
    catch (ex: HttpException)
    {
        ex.toString()
        AnalyticsLogger.logDetailEvent("amnezia_ip_httpexception", "amnezia_ip_httpexception " + ex.message)

        val exceptionTag2: String = ex.message ?: HttpException::class.java.simpleName
        AnalyticsLogger.logIpException(this.context, "httpexp ".plus(exceptionTag2))

        return WireguardIpResponse(error = "- ".plus(ex.message))
    }
    catch (ex: Exception)
    {
        ex.toString()
        AnalyticsLogger.logDetailEvent("amnezia_ip_exception", "amnezia_ip_exception " + ex.message)

        val exceptionTag3: String = ex.message ?: ex::class.java.simpleName
        AnalyticsLogger.logIpException(this.context, "exp ".plus(exceptionTag3))

        return WireguardIpResponse(error = "- ".plus(ex.message))
    }
}
