/*
 * Declares the Retrofit endpoints for accounts, sessions, feedback, server lists, WireGuard
 * addresses, location lookups and integrity checks. Relative paths resolve against the base URL
 * ApiClient configures. @Url methods take a full URL, which ApiClient's interceptor then maps onto
 * that base. Methods returning Response let callers inspect the status and error body without an
 * exception on non-2xx codes.
 */
package app.api

import com.valtavo.proxy.unblock.privatevpn.fastvpn.data_layer.remote.dto.location_dto.LocationResponseNew
import com.valtavo.proxy.unblock.privatevpn.fastvpn.data_layer.remote.dto.location_dto.PublicIpResponse
import com.valtavo.proxy.unblock.privatevpn.fastvpn.data_layer.remote.dto.location_dto.ReverseGeocodeResponse
import com.valtavo.proxy.unblock.privatevpn.fastvpn.data_layer.remote.dto.location_dto.latest.GeoJsResponse
import com.valtavo.proxy.unblock.privatevpn.fastvpn.data_layer.remote.dto.location_dto.latest.IpapiIsResponse
import com.valtavo.proxy.unblock.privatevpn.fastvpn.data_layer.remote.dto.play_integrity_dto.PlayIntegrityResponse
import com.valtavo.proxy.unblock.privatevpn.fastvpn.data_layer.remote.dto.server_res_dto.ServerResponseModel
import com.valtavo.proxy.unblock.privatevpn.fastvpn.data_layer.remote.dto.support_dto.Message
import com.valtavo.proxy.unblock.privatevpn.fastvpn.data_layer.remote.dto.support_dto.MessageResponseModel
import com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.auth.ForgetResponse
import com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.auth.LoginResponse
import com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.auth.LoginSessionsResponse
import com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.auth.LogoutResponse
import com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.auth.RegisterResponse
import com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.auth.VerifyOtpResponse
import com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.auth.WireguardIpRequest
import com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.auth.WireguardIpResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * The app's HTTP API. Account calls go to the auth server under api/android/auth/ (the path the
 * session-revoke URL uses) and carry "Bearer <loginToken>" in the Authorization header; the other
 * calls pass a full URL. Built by ApiClient.
 */
interface AuthApi {
    /**
     * This is a form-encoded POST, and all five fields are always sent, so an empty string goes
     * out as an empty value rather than being left out.
     */
    @FormUrlEncoded
    @POST("api/android/auth/login")
    suspend fun login(
        @Field("email") email: String,
        @Field("password") password: String,
        @Field("fcm_token") fcmToken: String,
        @Field("device_name") deviceName: String,
        @Field("device_id") deviceId: String,
    ): Response<LoginResponse>

    /**
     * Shares its path with registerWithName, which adds first_name and last_name, so the server
     * receives both forms at one path.
     */
    @FormUrlEncoded
    @POST("api/android/auth/register")
    suspend fun register(
        @Field("email") email: String,
        @Field("password") password: String,
        @Field("fcm_token") fcmToken: String,
        @Field("device_name") deviceName: String,
        @Field("device_id") deviceId: String,
    ): Response<RegisterResponse>

    @FormUrlEncoded
    @POST("api/android/auth/register")
    suspend fun registerWithName(
        @Field("email") email: String,
        @Field("password") password: String,
        @Field("fcm_token") fcmToken: String,
        @Field("device_name") deviceName: String,
        @Field("device_id") deviceId: String,
        @Field("first_name") firstName: String,
        @Field("last_name") lastName: String,
    ): Response<RegisterResponse>

    /**
     * Sends the address and the code the user entered as form fields.
     */
    @FormUrlEncoded
    @POST("api/android/auth/verify-otp")
    suspend fun verifyOtp(@Field("email") email: String, @Field("otp") otp: String): Response<VerifyOtpResponse>

    @FormUrlEncoded
    @POST("api/android/auth/forgot-password")
    suspend fun forgotPassword(@Field("email") email: String): Response<ForgetResponse>

    /** Sets a new password with the token a verified one-time code gave. */
    @FormUrlEncoded
    @POST("api/android/auth/reset-password")
    suspend fun resetPassword(
        @Field("token") token: String,
        @Field("password") password: String,
        @Field("password_confirmation") confirmPassword: String,
    ): Response<LogoutResponse>

    @POST("api/android/auth/logout")
    suspend fun logout(@Header("Authorization") token: String): Response<LogoutResponse>

    /**
     * Uses the same path as the header-only overload and adds the address and device name as form
     * fields.
     */
    @FormUrlEncoded
    @POST("api/android/auth/logout")
    suspend fun logout(
        @Header("Authorization") token: String,
        @Field("email") email: String,
        @Field("device_name") deviceName: String,
    ): Response<LogoutResponse>

    /**
     * Sends a DELETE to sessions/{id}, with deviceId filled into the path.
     */
    @DELETE("api/android/auth/sessions/{id}")
    suspend fun logoutDevice(@Path("id") deviceId: String, @Header("Authorization") token: String): Response<LogoutResponse>

    /**
     * Lists the account's sessions; only the Authorization header is sent.
     */
    @GET("api/android/auth/sessions")
    suspend fun checkSession(@Header("Authorization") token: String): Response<LoginSessionsResponse>

    /**
     * POSTs the Message to the given full URL as the request body, serialized by the client's
     * converter.
     */
    @POST
    suspend fun sendFeedback(@Url url: String, @Body message: Message): Response<MessageResponseModel>

    /**
     * The package query parameter is appended to the URL, and api-key goes as a header.
     */
    @GET
    suspend fun getServerList(
        @Url url: String,
        @Query("package") packageName: String,
        @Header("api-key") apiKey: String,
    ): Response<ServerResponseModel>

    /**
     * Returns the body directly rather than a Response, so a non-2xx status throws HttpException
     * instead of reaching the caller as a value.
     */
    @GET
    suspend fun fetchAuthData(@Url url: String): ServerResponseModel

    /**
     * Sends the request object as a body serialized by the converter.
     */
    @POST
    suspend fun getWireguardIp(@Url url: String, @Body request: WireguardIpRequest): Response<WireguardIpResponse>

    /**
     * getLocationInfo, getIpInfoLocation and fetchReverseGeoLocation share one response type and
     * differ only in the URL the caller passes.
     */
    @GET
    suspend fun getLocationInfo(@Url url: String): Response<LocationResponseNew>

    @GET
    suspend fun getIpInfoLocation(@Url url: String): Response<LocationResponseNew>

    @GET
    suspend fun fetchReverseGeoLocation(@Url url: String): Response<LocationResponseNew>

    @GET
    suspend fun getPublicIp(@Url url: String): Response<PublicIpResponse>

    /**
     * CountryDetectionRepository.getCountryName calls this to get the country name.
     */
    @GET
    suspend fun getReverseGeocode(@Url url: String): Response<ReverseGeocodeResponse>

    @GET
    suspend fun getGeoJsLocation(@Url url: String): Response<GeoJsResponse>

    /**
     * Each of the newer location lookups has its own response type, so callers must pick the
     * method that matches the service they query.
     */
    @GET
    suspend fun getIpapiIsInfo(@Url url: String): Response<IpapiIsResponse>

    /** Hands a Play Integrity token to the server, which answers with the decoded verdicts. */
    @FormUrlEncoded
    @POST("api/android/integrity/verify")
    suspend fun verify(@Field("integrity_token") integrityToken: String): Response<PlayIntegrityResponse>
}
