/*
 * Implements many ad, preference, extractor, buffer, flow and database callbacks in one class, and
 * the kind field picks the behaviour in the few methods that differ: ad load failure, byte copying
 * and enum resolution. Most other overrides return fixed values or do nothing. Ad callbacks write
 * their results into shared holders (AdHolder, BannerAds, NativeAds), so other code reads loaded
 * ads and completion flags from those holders, not from this object. Companion helpers hold
 * process-wide ad flags, size a buffer pool and decrypt Base64 JSON payloads that carry an IV and
 * AES-CBC ciphertext, and decodePayload adds further decoding steps on top of the same decryption.
 */
package app.ads5

import com.valtavo.proxy.unblock.privatevpn.fastvpn.R
import extractor.ChainHandler
import extractor.DiscardingTrackOutput
import extractor.ExtractorOutput
import extractor.SeekMap
import extractor.TrackOutput
import proto.EnumResolver
import ads_mobile_sdk.g52
import ads_mobile_sdk.i10
import ads_mobile_sdk.kr0
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.os.Bundle
import android.text.TextUtils
import androidx.preference.ListPreference
import androidx.preference.Preference
import ads.util.PlayerHandle
import ads.util.SharedHolder
import app.ads.show.AdHolder
import app.ads.show.BannerAds
import app.ads.show.NativeAds
import app.storage.CacheEditor
import sink.DataSink
import buffer.BufferSource
import pool.BufferPool
import com.valtavo.proxy.unblock.cypher.NativeLib
import com.valtavo.proxy.unblock.privatevpn.fastvpn.data_layer.remote.dto.DecodeModelDto
import com.yandex.mobile.ads.banner.BannerAdEventListener
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.common.ImpressionData
import com.yandex.mobile.ads.interstitial.InterstitialAd
import com.yandex.mobile.ads.interstitial.InterstitialAdLoadListener
import com.yandex.mobile.ads.nativeads.NativeAd
import com.yandex.mobile.ads.nativeads.NativeAdLoadListener
import flow.FlowFailure
import flow.FlowSink
import sqlite.DatabaseOpenHelper2
import sqlite.OpenHelperFactory
import framework.SqlOpenHelper
import alloc.HeapAllocator
import options.OpenOptions
import chooser.Chooser
import media.MediaMetadata
import reflect.TypeReference
import json.JsonHelper
import errors.Raiser
import timer.SharedTimer
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.Arrays
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/** Shared implementation of several ad, preference, extractor and database callbacks; [kind] selects the behaviour where they differ. */
class ConfigApi(
    @JvmField val kind: Int,
) : EnumResolver, ChainHandler, ExtractorOutput, BannerAdEventListener, InterstitialAdLoadListener, NativeAdLoadListener, Raiser, Preference.SummaryProvider<Preference>, SharedHolder, PlayerHandle, DataSink, BufferSource, FlowSink, OpenHelperFactory<CacheEditor>, Chooser {

    /**
     * Both arguments are ignored and kind is always 24, which falls into the else branch of every
     * kind switch below.
     */
    constructor(context: Context, shiftRepository: ConfigApi) : this(24)

    companion object {
        // Only applyServerParams writes this, and only ever to true; allowsMultipleAds reads it as
        // the fallback and as one side of its OR.
        @kotlin.jvm.JvmField
        var multipleAdsEnabled: Boolean = false

        @kotlin.jvm.JvmField
        var instance: app.ads5.ConfigApi? = null

        @kotlin.jvm.JvmStatic
        fun createBuffer(size: Int): BufferPool {
            // Clamps the size to 4096..1048576 bytes, so 100 becomes 4096, 2,000,000 becomes
            // 1048576 and 65536 passes unchanged.
            val min = Math.min(1048576, Math.max(4096, size));
            return BufferPool(HeapAllocator(), min)
        }

        @kotlin.jvm.JvmStatic
        fun decryptString(s: String, key: String): String {
            // Stays empty for empty input, a missing IV or ciphertext, and any Exception or
            // UnsatisfiedLinkError while decoding or decrypting, so callers cannot tell a failure
            // from an empty plaintext.
            var result = ""

            if (!s.isNullOrEmpty()) {
                try {
                    var decoded: ByteArray = Base64.getDecoder().decode(s)
                    if (decoded != null) {
                        // The outer Base64 layer holds JSON, which is parsed into DecodeModelDto
                        // and destructured into its first two components: the IV and the still
                        // Base64-encoded ciphertext.
                        val decodeDto: DecodeModelDto = JsonHelper().fromJson(String(decoded), TypeReference<DecodeModelDto>(DecodeModelDto::class.java))
                        val (iv, encryptedData) = decodeDto

                        if (iv.isNullOrEmpty() || encryptedData.isNullOrEmpty()) {
                            return ""
                        }

                        // The key is the UTF-8 bytes of key, so AES needs 16, 24 or 32 of them,
                        // and the CBC IV must be 16 bytes; other lengths make init throw, and the
                        // catch turns that into an empty result.
                        val secretKey = SecretKeySpec(key.toByteArray(), "AES")
                        val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
                        val ivSpec = IvParameterSpec(iv.toByteArray())
                        cipher.init(Cipher.DECRYPT_MODE, secretKey, ivSpec)
                        // doFinal strips PKCS7 padding and throws on a wrong key or IV, which also
                        // leaves the result empty.
                        val decryptedBytes = cipher.doFinal(Base64.getDecoder().decode(encryptedData))
                        result = String(decryptedBytes)
                    }
                } catch (e: java.lang.Exception) {

                } catch (e: UnsatisfiedLinkError) {

                }
            }
            return result
        }

        @kotlin.jvm.JvmStatic
        fun rotateLetters(input: String): String {
            // Maps each ASCII letter to another letter of the same case by offset arithmetic mod
            // 26 and copies every other character unchanged, so the length is kept; for example
            // 'A' (65) gives (65-48)%26+65 = 82, 'R', and 'a' (97) gives (97-80)%26+97 = 114, 'r'.
            val result = StringBuilder(input.length)
            for (i in input.indices) {
                val ch = input[i]
                if (ch.code in 65..90) { // uppercase A-Z
                    result.append((((ch.code - 48 + 0) % 26) + 65).toChar())
                } else if (ch.code in 97..122) { // lowercase a-z
                    result.append((((ch.code - 80 + 0) % 26) + 97).toChar())
                } else {
                    result.append(ch)
                }
            }
            return result.toString()
        }

        @kotlin.jvm.JvmStatic
        fun applyServerParams(serverParams: Bundle) {
            // Only the exact string "true" raises the flag; any other value or a missing key
            // leaves it as it was, so it is never cleared here.
            if (serverParams.containsKey("enable_multiple_ads_per_unit")) {
                val flag = serverParams.getString("enable_multiple_ads_per_unit")
                if (flag == "true") {
                    multipleAdsEnabled = true
                }
            }
        }

        @kotlin.jvm.JvmStatic
        fun allowsMultipleAds(): Boolean {
            try {
                // Reads a boolean through reflection from the Google Mobile Ads AdapterSettings
                // singleton, with false as its default, and returns true if that setting or
                // multipleAdsEnabled is true; each reflection failure caught below falls back to
                // multipleAdsEnabled alone.
                val adapterSettingsClass = Class.forName("com.google.android.gms.ads.internal.adaptersettings.AdapterSettings")
                val getInstanceMethod = adapterSettingsClass.getDeclaredMethod("getInstance")
                getInstanceMethod.setAccessible(true)
                val instance = getInstanceMethod.invoke(null)
                val getBooleanMethod: Method = instance.javaClass.getDeclaredMethod("getBoolean", String::class.java, Boolean::class.javaPrimitiveType)
                getBooleanMethod.setAccessible(true)
                val SharedHoldersFromGlobalSettings: Boolean = getBooleanMethod.invoke(instance, "adapter:mintegral_android_restrict_multiple_ads", false) as Boolean
                return  multipleAdsEnabled || SharedHoldersFromGlobalSettings
            } catch (e: ClassNotFoundException) {
                return multipleAdsEnabled
            } catch (e: NoSuchMethodException) {
                return multipleAdsEnabled
            } catch (e: IllegalAccessException) {
                return multipleAdsEnabled
            } catch (e: InvocationTargetException) {
                return multipleAdsEnabled
            } catch (e: NullPointerException) {
                return multipleAdsEnabled
            }
        }

    }

    /**
     * getMetadata and isSupported throw for every kind, so callers must not reach them through
     * this class.
     */
    override fun getMetadata(): MediaMetadata {
        throw IllegalStateException("not implemented")
    }

    /** Loads the shared timer value once; later calls return early. */
    @Throws(IOException::class)
    override fun load() {
        // loadLock serialises loaders, and valueLock guards the shared fields so a reader holding
        // only valueLock sees offsetMs and isInitialized change together.
        synchronized(SharedTimer.loadLock) {
            synchronized(SharedTimer.valueLock) {
                if (SharedTimer.isInitialized) {
                    return
                }
            }
            // loadOffset runs outside valueLock, so readers are not blocked while it does I/O; if
            // it throws, isInitialized stays false and a later call tries again.
            val offset = SharedTimer.loadOffset()
            synchronized(SharedTimer.valueLock) {
                SharedTimer.offsetMs = offset
                SharedTimer.isInitialized = true
            }
        }
    }

    /**
     * These overrides are constant for every kind: progress 0, speed 1, isEmpty true, isSeekable
     * false, and adjustPosition returns its input.
     */
    override fun getProgress(): Float {
        return 0.0f
    }

    override fun getSpeed(): Float {
        return 1.0f
    }

    override fun isEmpty(): Boolean {
        return true
    }

    override fun cancelLoad() {
    }

    override fun isSeekable(value: Float): Boolean {
        return false
    }

    override fun isSupported(value: Float): Boolean {
        throw IllegalStateException("not implemented")
    }

    override fun adjustPosition(position: Long): Long {
        return position
    }

    override fun onAdClicked() {
    }

    override fun onLeftApplication() {
    }

    override fun onReturnedToApplication() {
    }

    override fun onAdFailedToLoad(e: AdRequestError) {
        // Kind 5 reports failure to BannerAds. Kind 6 drops the cached interstitial and sets
        // loadCompleted. Every other kind reports failure to NativeAds.
        when (this.kind) {
            5 -> {
                val loadCallback = BannerAds.failureCallback
                if (loadCallback != null) {
                    loadCallback.invoke(false)
                }
                e.description;

            }
            6 -> {
                // The cached ad is cleared before loadCompleted is set, so code that waits on
                // loadCompleted finds a null ad after a failure.
                AdHolder.interstitialAd = null
                e.description;
                AdHolder.loadCompleted = true
            }
            else -> {
                val loadCallback = NativeAds.failureCallback
                if (loadCallback != null) {
                    loadCallback.invoke(false)
                }
            }
        }
    }

    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        // Stores the ad for every kind and leaves loadCompleted untouched.
        AdHolder.interstitialAd = interstitialAd
    }

    override fun onAdLoaded(nativeAd: NativeAd) {
        NativeAds.onLoaded(nativeAd)
    }

    /**
     * Reports success to BannerAds whatever the kind.
     */
    override fun onAdLoaded() {
        // The same failureCallback field carries both outcomes: true here and false from
        // onAdFailedToLoad for kind 5.
        val loadCallback = BannerAds.failureCallback
        if (loadCallback != null) {
            loadCallback.invoke(true)
        }
    }

    override fun onImpression(data: ImpressionData?) {
    }

    override fun provideSummary(preference: Preference): CharSequence? {
        // Throws ClassCastException for a preference that is not a ListPreference.
        // findIndexOfValue gives -1 for a null or unmatched value, and that case shows the not_set
        // string; otherwise the entry label is looked up again and returned.
        val listPref: ListPreference = preference as ListPreference
        val entry = listPref.findIndexOfValue(listPref.value)
        val currentEntry = if (entry >= 0) listPref.entries?.get(entry) else null
        return if (TextUtils.isEmpty(currentEntry)) {
            listPref.context.getString(R.string.not_set)
        } else {
            val index = listPref.findIndexOfValue(listPref.value)
            if (index >= 0) listPref.entries?.get(index) else null
        }
    }

    override fun copyBytes(offset: Int, length: Int, bytes: ByteArray): ByteArray {
        // Both branches return a new array of length bytes starting at offset, but they differ
        // past the end: with a 4-byte array, offset 2 and length 4, kind 14 returns [b2, b3, 0,
        // 0], while arraycopy throws IndexOutOfBoundsException.
        return when (this.kind) {
            14 -> {
                Arrays.copyOfRange(bytes, offset, length + offset)
            }

            else -> {
                val copy = ByteArray(length)
                System.arraycopy(bytes, offset, copy, 0, length)
                copy
            }
        }
    }

    override fun setSeekMap(seekMap: SeekMap) {
    }

    override fun resolveEnum(value: Int): Any {
        // Kind 16 maps 0..8 to kr0 formats and anything else to kr0.UNRECOGNIZED. Kind 18 uses
        // g52.a and falls back to USER_POPULATION_UNSPECIFIED when it returns null. Every other
        // kind maps 0..5 to i10 values, so an input of 9 yields UNSPECIFIED, the same as 0.
        return when (this.kind) {
            16 -> {
                val format = when (value) {
                    0 -> kr0.FORMAT_UNKNOWN
                    1 -> kr0.FORMAT_BANNER
                    2 -> kr0.FORMAT_INTERSTITIAL
                    3 -> kr0.FORMAT_REWARDED
                    4 -> kr0.FORMAT_REWARDED_INTERSTITIAL
                    5 -> kr0.FORMAT_APP_OPEN
                    6 -> kr0.FORMAT_NATIVE
                    7 -> kr0.FORMAT_ICON
                    8 -> kr0.FORMAT_SWIPEABLE_INTERSTITIAL
                    else -> null
                }
                format ?: kr0.UNRECOGNIZED
            }

            18 -> {
                g52.a(value) ?: g52.USER_POPULATION_UNSPECIFIED
            }

            else -> {
                val warning = when (value) {
                    0 -> i10.UNSPECIFIED
                    1 -> i10.TAILORED_WARNING_CT_BASE
                    2 -> i10.TAILORED_WARNING_CT
                    3 -> i10.TAILORED_WARNING_CT_ACCOUNT_INFO
                    4 -> i10.TAILORED_WARNING_SUSPICIOUS_BASE
                    5 -> i10.TAILORED_WARNING_SUSPICIOUS
                    else -> null
                }
                warning ?: i10.UNSPECIFIED
            }
        }
    }

    override fun track(id: Int, type: Int): TrackOutput {
        // Each call gets a fresh DiscardingTrackOutput, so every extracted sample is dropped;
        // endTracks and setSeekMap do nothing.
        return DiscardingTrackOutput()
    }

    override fun endTracks() {
    }

    fun mapCode(code: Int): Int {
        // Code 7 maps to 6; every other code, including negative ones, maps to 3.
        if (code == 7) {
            return 6
        } else {
            return 3
        }
    }

    override fun create(configuration: CacheEditor): DatabaseOpenHelper2 {
        // Unchecked casts: written must be a Context, entry a String and store an OpenOptions, or
        // a ClassCastException is thrown; closed is passed through as is.
        return SqlOpenHelper(configuration.written as Context, configuration.entry as String, configuration.store as OpenOptions, configuration.closed)
    }

    /**
     * Runs the same JSON and AES-CBC decryption as decryptString, but the key is
     * NativeLib.getCypherKey() passed through rotateLetters; an UnsatisfiedLinkError from the
     * native call is swallowed.
     */
    suspend fun decodePayload(str: String, length: Int, base: String): String {
        var decrypted: String = ""

        if (str.isNotEmpty()) {
            try {
                var decoded: ByteArray = Base64.getDecoder().decode(str)
                if (decoded != null) {
                    val decodeDto: DecodeModelDto = JsonHelper().fromJson(String(decoded), TypeReference<DecodeModelDto>(DecodeModelDto::class.java))
                    val (iv, encryptedData) = decodeDto
                    if (iv.isNullOrEmpty() || encryptedData.isNullOrEmpty()) {
                        return ""
                    }
                    val secretKey = SecretKeySpec(rotateLetters(NativeLib.getCypherKey()).toByteArray(), "AES")
                    val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
                    val ivSpec = IvParameterSpec(iv.toByteArray())
                    cipher.init(Cipher.DECRYPT_MODE, secretKey, ivSpec)
                    val decryptedBytes = cipher.doFinal(Base64.getDecoder().decode(encryptedData))
                    decrypted = String(decryptedBytes)
                }
            } catch (e: java.lang.Exception) {

            } catch (e: UnsatisfiedLinkError) {

            }
        }

        // The plaintext is itself Base64. Each decoded byte is XORed with a fixed mask, and then
        // every (length+1)th character is dropped: with length 3, indices 3 and 7 go, so
        // "abcdefgh" becomes "abcefg". A length of 0 drops every character, a length of -1 throws
        // ArithmeticException, and invalid Base64 throws IllegalArgumentException, none of which
        // are caught here.
        decrypted = Base64.getDecoder().decode(decrypted)
            .map { byte -> (byte.toInt() xor 0x58).toByte() }
            .toByteArray()
            .toString(Charsets.UTF_8)
            .filterIndexed { index, _ -> (index + 1) % (length + 1) != 0 }

        // Only the exact string "true" reverses the result, so "abcefg" becomes "gfecba".
        if (base == "true") {
            decrypted = StringBuilder(decrypted).reverse().toString()
        }
        return decrypted
    }


    override fun raise(failure: FlowFailure): Any {
        // Always throws the given failure, so the declared Any result is never returned.
        throw failure
    }

    @Throws(PackageManager.NameNotFoundException::class)
    fun getPackageSignatures(manager: PackageManager, packageName: String): Array<out Signature?>? {
        // Throws NameNotFoundException when the package is not installed; the returned signatures
        // field can be null, hence the nullable return type.
        val packageInfo = manager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
        return packageInfo.signatures
    }
}
