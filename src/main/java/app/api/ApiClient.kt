/*
 * Builds Retrofit AuthApi clients whose OkHttp interceptor rewrites every outgoing URL onto one
 * base URL. baseUrl picks the base, and okHttpClient installs the timeouts and the interceptor.
 * toLocal does the rewrite for each request, and authApi and locationApi differ only in the JSON
 * converter. Every call builds new Moshi, OkHttp and Retrofit instances, and nothing is cached
 * here.
 */
package app.api

import android.content.Context
import com.google.gson.Gson
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.valtavo.proxy.unblock.privatevpn.fastvpn.R
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Builds the app's AuthApi. The base URL is the string resource api_base_url, or the system
 * property api.base.url when set (runs and tests point it at the stand-in server on this
 * machine). Calls that pass a full URL to another host (IP lookups, server lists, support) are
 * sent to that same base, with the original host as the first path segment, so no outside host
 * is reached.
 *
 * The auth and server DTOs are Moshi-annotated, the location DTOs Gson-annotated, so there are two
 * instances of the interface: authApi (Moshi) for AuthRepository and ServerListManager, locationApi
 * (Gson) for LocationRepository.
 */
object ApiClient {
    /**
     * The system property wins whenever it is set; otherwise the string resource is used.
     */
    fun baseUrl(context: Context): String =
        System.getProperty("api.base.url") ?: context.getString(R.string.api_base_url)

    fun okHttpClient(baseUrl: String): OkHttpClient {
        // The base is parsed once per client, so a malformed base throws IllegalArgumentException
        // here, before any request is made.
        val base = baseUrl.toHttpUrl()
        return OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .addInterceptor(Interceptor { chain ->
                val request = chain.request()
                // Every request passes through toLocal, including relative ones Retrofit already
                // resolved against the base; those come back unchanged.
                chain.proceed(request.newBuilder().url(toLocal(base, request.url)).build())
            })
            .build()
    }

    /** A URL on the base host stays; any other becomes base + "<host[:port]>/<path>". */
    fun toLocal(base: HttpUrl, url: HttpUrl): HttpUrl {
        // Both host and port must match: the same host on another port is still rewritten.
        if (url.host == base.host && url.port == base.port) return url
        // Example: an https request on port 443 gives a segment of the host alone, while the same
        // host on port 8443 gives host:8443, which keeps requests to different ports apart.
        val hostSegment = if (url.port == HttpUrl.defaultPort(url.scheme)) url.host else "${url.host}:${url.port}"
        val builder = base.newBuilder().addPathSegment(hostSegment)
        for (segment in url.pathSegments) builder.addPathSegment(segment)
        // The original encoded query replaces the base's, so query parameters such as package
        // survive the rewrite.
        return builder.encodedQuery(url.encodedQuery).build()
    }

    fun authApi(context: Context): AuthApi {
        val baseUrl = baseUrl(context)
        val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient(baseUrl))
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
            .create(AuthApi::class.java)
    }

    /**
     * This uses the same timeouts, interceptor and base as authApi; only the Gson converter
     * differs, so responses are read through Gson's field mapping.
     */
    fun locationApi(context: Context): AuthApi {
        val baseUrl = baseUrl(context)
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient(baseUrl))
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .build()
            .create(AuthApi::class.java)
    }
}
