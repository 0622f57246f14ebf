/*
 * Static helpers for Android ads code: converting between pixels and density-independent units,
 * turning a JSON object into an ft, choosing an ad unit id from regex rules in a settings object,
 * explaining why a view cannot be seen, and loading a ki0 provider through reflection. The methods
 * do not call each other except that several conversions read display metrics through
 * getDisplayMetrics2. The only shared state is the companion's read-only spec fields, built once
 * when the companion is first used, so no call order is required.
 */
package ads.util

import ads_mobile_sdk.ae1
import ads_mobile_sdk.b7
import ads_mobile_sdk.f7_2
import ads_mobile_sdk.ft
import ads_mobile_sdk.ki0
import ads_mobile_sdk.mn
import ads_mobile_sdk.ug
import ads_mobile_sdk.xs

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.net.Uri
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View

import kotlin.math.roundToInt

import common.MathUtils

import json.JsonHelper
import json.JsonNullValue
import json.JsonObjectBuilder
import json.JsonValue

import java.util.Arrays
import java.util.Locale
import java.util.ServiceConfigurationError
import java.util.logging.Level
import java.util.logging.Logger
import java.util.regex.Pattern

import reflect.TypeRef
import time.Span
import time.SpanUnit
import kotlin.time.toDuration

abstract class AdUtils {
    companion object {
        @JvmField
        val SIZE_SPEC_3 = ServiceFactory(3)

        @JvmField
        val SIZE_SPEC_5 = ServiceFactory(5)

        @JvmField
        val SIZE_SPEC_7 = ServiceFactory(7)

        @JvmField
        val SIZE_SPEC_9 = ServiceFactory(9)

        @JvmField
        val SIZE_SPEC_11 = ServiceFactory(11)

        @JvmField
        val SIZE_SPEC_13 = ServiceFactory(13)

        @JvmField
        val SIZE_SPEC_15 = ServiceFactory(15)

        @JvmField
        val SIZE_SPEC_17 = ServiceFactory(17)

        @JvmField
        val SIZE_SPEC_19 = ServiceFactory(19)

        @JvmField
        val SIZE_SPEC_21 = ServiceFactory(21)

        @JvmField
        val SIZE_SPEC_23 = ServiceFactory(23)

        @JvmField
        val SIZE_SPEC_25 = ServiceFactory(25)

        @JvmField
        val SIZE_SPEC_27 = ServiceFactory(27)

        @JvmField
        val SIZE_SPEC_29 = ServiceFactory(29)

        /**
         * Seven FlagSpec instances built once with odd arguments from 1 to 13 and shared by every
         * caller.
         */
        @JvmField
        val FLAG_SPEC_1 = FlagSpec(1)

        @JvmField
        val FLAG_SPEC_3 = FlagSpec(3)

        @JvmField
        val FLAG_SPEC_5 = FlagSpec(5)

        @JvmField
        val FLAG_SPEC_7 = FlagSpec(7)

        @JvmField
        val FLAG_SPEC_9 = FlagSpec(9)

        @JvmField
        val FLAG_SPEC_11 = FlagSpec(11)

        @JvmField
        val FLAG_SPEC_13 = FlagSpec(13)

        @JvmField
        val SIZE_SPEC_1 = ServiceFactory(1)

        /**
         * Passes the four arguments to IntUtils.compute unchanged and in the same order, returning
         * its result.
         */
        @JvmStatic
        fun computeInt(first: Int, second: Int, third: Int, fourth: Int): Int {
            return IntUtils.compute(first, second, third, fourth)
        }

        @JvmStatic
        fun dpToPx(context: Context, dp: Int): Int {
            // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so dp is scaled by density; toInt truncates
            // rather than rounds, so 10 dp at density 2.625 gives 26.25 and then 26.
            return TypedValue.applyDimension(
                1, dp.toFloat(), getDisplayMetrics2(context)
            ).toInt()
        }

        /**
         * Walks every member of the JSON object once and copies each known key into a local that
         * starts at a default, then builds an ft from all of them; keys may arrive in any order
         * because each sets only its own local.
         */
        @JvmStatic
        fun parseAdResponse(json: JsonObjectBuilder?): ft {
            // These defaults are what the result holds for any key that is absent, and for every
            // field when json is null.
            val noFillUrls = ArrayList<Uri>()
            val oneSecond = 1.toDuration(SpanUnit.SECONDS)
            var refreshInterval = kotlin.time.Duration.ZERO
            var refreshLoadDelay = Span.combine(0L, oneSecond)
            var biddingData = JsonObjectBuilder()
            var responseInfoExtras = JsonObjectBuilder()
            var inspectorExtras = JsonObjectBuilder()
            var responseHeaders = JsonObjectBuilder()
            var adapterReplacementKey = ""
            var postBody = ""
            var requestUrl = ""
            var responseBody = ""
            var gwsQueryId = ""
            var analyticsEventId = ""
            var maxParallelRenderers = 1
            var isIdless = false
            var latency = 0L
            var responseCode = 0
            var publicError: mn? = null

            if (json != null) {
                for (entry in json.members.entries) {
                    val key = entry.key as String?
                    val value = entry.value as JsonValue
                    // Null keys are skipped, and keys matched by no branch of the when are ignored
                    // without error.
                    if (key != null) {
                        when (key) {
                            "adRequestUrl" -> {
                                requestUrl = value.getAsString()
                            }

                            "inspector_ad_transaction_extras" -> {
                                // The value is first tried through ae1.a; only when that yields
                                // null is it read as a string and parsed with JsonHelper into a
                                // JsonObjectBuilder.
                                val parsed = ae1.a(value)
                                if (parsed == null) {
                                    val fromString: JsonObjectBuilder? = try {
                                        JsonHelper().fromJson(
                                            value.getAsString(),
                                            TypeRef(JsonObjectBuilder::class.java)
                                        ) as JsonObjectBuilder?
                                    } catch (e: Exception) {
                                        // A parse failure is recorded with ErrorReporter, keeping
                                        // the message or, if it has none, the exception class
                                        // name, and the field keeps its empty default instead of
                                        // failing the whole parse.
                                        ErrorReporter.record(e, e).messages
                                            .add(e.message ?: e.javaClass.name)
                                        null
                                    }
                                    if (fromString != null) {
                                        inspectorExtras = fromString
                                    }
                                } else {
                                    inspectorExtras = parsed
                                }
                            }

                            "nofill_urls" -> {
                                val urls = value.getAsJsonArray()
                                for (element in urls.elements) {
                                    // Each array element is read as a string and parsed into a
                                    // Uri; a null Uri is skipped, so the list holds only parsed
                                    // entries in array order.
                                    val uri = Uri.parse((element as JsonValue).getAsString())
                                    if (uri != null) {
                                        noFillUrls.add(uri)
                                    }
                                }
                            }

                            "adapter_response_replacement_key" -> {
                                adapterReplacementKey = value.getAsString()
                            }

                            "adResponseHeaders" -> {
                                // Same two-step parse as the inspector extras: ae1.a first, then
                                // the string form, with failures recorded and the empty default
                                // kept.
                                val parsed = ae1.a(value)
                                if (parsed == null) {
                                    val fromString: JsonObjectBuilder? = try {
                                        JsonHelper().fromJson(
                                            value.getAsString(),
                                            TypeRef(JsonObjectBuilder::class.java)
                                        ) as JsonObjectBuilder?
                                    } catch (e: Exception) {
                                        ErrorReporter.record(e, e).messages
                                            .add(e.message ?: e.javaClass.name)
                                        null
                                    }
                                    if (fromString != null) {
                                        responseHeaders = fromString
                                    }
                                } else {
                                    responseHeaders = parsed
                                }
                            }

                            "gws_query_id" -> {
                                gwsQueryId = value.getAsString()
                            }

                            "is_idless" -> {
                                isIdless = value.getAsBoolean()
                            }

                            "max_parallel_renderers" -> {
                                // Overrides the default of 1 with whatever integer the JSON holds.
                                maxParallelRenderers = value.getAsInt()
                            }

                            "latency" -> {
                                latency = value.getAsLong()
                            }

                            "adResponseBody" -> {
                                responseBody = value.getAsString()
                            }

                            "public_error" -> {
                                // Cleared first so that an explicit JSON null or a malformed
                                // object leaves the error as null.
                                publicError = null
                                if (value !is JsonNullValue) {
                                    try {
                                        // The object must hold both an integer code and a string
                                        // description; if either read throws, the failure is
                                        // recorded and no mn is built.
                                        val code = value.getAsJsonObject().getMember("code").getAsInt()
                                        val description =
                                            value.getAsJsonObject().getMember("description").getAsString()
                                        publicError = mn(description, code)
                                    } catch (e: Exception) {
                                        ErrorReporter.record(e, e).messages
                                            .add(e.message ?: e.javaClass.name)
                                    }
                                }
                            }

                            "response_info_extras" -> {
                                responseInfoExtras = value.getAsJsonObject()
                            }

                            "adRequestPostBody" -> {
                                postBody = value.getAsString()
                            }

                            "analytics_query_ad_event_id" -> {
                                analyticsEventId = value.getAsString()
                            }

                            "refresh_load_delay_time_interval" -> {
                                // The integer is taken as seconds, so a value of 30 becomes a
                                // 30-second duration.
                                refreshLoadDelay = value.getAsInt().toDuration(SpanUnit.SECONDS)
                            }

                            "response_code" -> {
                                responseCode = value.getAsInt()
                            }

                            "bidding_data" -> {
                                // Same two-step parse as the other object-valued keys, replacing
                                // the empty bidding data only when a result is obtained.
                                val parsed = ae1.a(value)
                                if (parsed == null) {
                                    val fromString: JsonObjectBuilder? = try {
                                        JsonHelper().fromJson(
                                            value.getAsString(),
                                            TypeRef(JsonObjectBuilder::class.java)
                                        ) as JsonObjectBuilder?
                                    } catch (e: Exception) {
                                        ErrorReporter.record(e, e).messages
                                            .add(e.message ?: e.javaClass.name)
                                        null
                                    }
                                    if (fromString != null) {
                                        biddingData = fromString
                                    }
                                } else {
                                    biddingData = parsed
                                }
                            }

                            "refresh_interval" -> {
                                // Seconds again; absent, the interval stays at zero.
                                refreshInterval = value.getAsInt().toDuration(SpanUnit.SECONDS)
                            }
                        }
                    }
                }
            }

            // The constructor is positional, so the order of these eighteen arguments must match
            // ft's parameter order exactly.
            return ft(
                adapterReplacementKey, postBody, requestUrl, responseBody, responseHeaders, biddingData,
                publicError, gwsQueryId, inspectorExtras, isIdless, latency, maxParallelRenderers,
                noFillUrls, refreshInterval, refreshLoadDelay, responseCode, responseInfoExtras, analyticsEventId
            )
        }

        /**
         * Looks up a ki0 implementation through class loading, returning null when none is found,
         * the single one when exactly one is found, or the result of ki0's static combine method
         * otherwise.
         */
        @JvmStatic
        fun loadServiceProvider(): ki0? {
            val classLoader = AdUtils::class.java.classLoader
            if (ki0::class.java == ki0::class.java) {
                val loaderClass: Class<*>? = try {
                    // Passing true runs the class's static initializers; a ClassNotFoundException
                    // yields null and the method goes on to the provider list.
                    Class.forName(
                        "com.google.protobuf.BlazeGeneratedExtensionRegistryLiteLoader",
                        true,
                        classLoader
                    )
                } catch (e: ClassNotFoundException) {
                    null
                }

                if (loaderClass != null) {
                    try {
                        // The generated loader is never a ki0
                        if (loaderClass.getConstructor().newInstance() != null) {
                            throw ClassCastException()
                        }
                    } catch (e: ReflectiveOperationException) {
                        // Reflective failures while constructing the loader are rethrown as
                        // IllegalStateException carrying the cause.
                        throw IllegalStateException(e)
                    }
                    throw NullPointerException()
                }
            }

            val iterator: Iterator<AdUtils?> = try {
                // The iterator runs over a zero-length array, so the loop below has no elements to
                // visit and the provider list stays empty.
                Arrays.asList(*arrayOfNulls<AdUtils>(0)).iterator()
            } catch (e: Throwable) {
                throw ServiceConfigurationError(e.message, e)
            }
            val providers = ArrayList<ki0>()

            while (iterator.hasNext()) {
                try {
                    if (iterator.next() != null) {
                        throw ClassCastException()
                    }
                } catch (e: ServiceConfigurationError) {
                    // A ServiceConfigurationError for one entry is logged at SEVERE and that entry
                    // is skipped rather than ending the lookup.
                    Logger.getLogger(xs::class.java.name).log(
                        Level.SEVERE,
                        "Unable to load ki0",
                        e
                    )
                    continue
                }
                throw NullPointerException()
            }

            // With no providers the method returns null; with one it returns it directly; only two
            // or more reach combine.
            if (providers.size == 1) {
                return providers[0]
            }
            if (providers.size == 0) {
                return null
            }
            try {
                // combine is static, so it is invoked with a null receiver and the whole list as
                // its single Collection argument.
                return ki0::class.java.getMethod("combine", Collection::class.java)
                    .invoke(null, providers) as ki0?
            } catch (e: ReflectiveOperationException) {
                throw IllegalStateException(e)
            }
        }

        @JvmStatic
        fun rectToDp(context: Context, rect: Rect): Rect {
            // Each edge is divided by density on its own. Int divided by Float is float division,
            // so 300 px at density 2.0 gives 150.0 before roundToInt.
            val left = (rect.left / getDisplayMetrics2(context).density).roundToInt()
            val top = (rect.top / context.resources.displayMetrics.density).roundToInt()
            val right = (rect.right / context.resources.displayMetrics.density).roundToInt()
            val bottom = (rect.bottom / context.resources.displayMetrics.density).roundToInt()
            // roundToInt rounds halves upward, so a 301 px edge at density 2.0 gives 150.5 and
            // then 151; negative edges stay negative.
            return Rect(left, top, right, bottom)
        }

        @JvmStatic
        fun getDisplayMetrics2(context: Context): DisplayMetrics {
            return context.resources.displayMetrics
        }

        @JvmStatic
        fun resolveEffectiveAdUnitId(
            currentAppSettings: ug,
            adUnitId: String,
            format: String
        ): String {
            val settingsByFormat = currentAppSettings.r()
            // The format is lowercased with Locale.ROOT before the lookup, so Banner and BANNER
            // both find a banner key; a missing key returns the empty string.
            val formatSettings = settingsByFormat[format.lowercase(Locale.ROOT)] as f7_2?
            if (formatSettings != null) {
                // Rules are tried in list order and the first one that passes wins, so list order
                // sets priority.
                rules@ for (rule in formatSettings.o() as List<b7>) {
                    val including = rule.q()
                    // A rule with no include patterns can never match and is skipped.
                    if (including.isEmpty()) {
                        continue
                    }
                    for (includePattern in including as List<String>) {
                        // matches() requires the whole lowercased id to fit the pattern, and
                        // patterns are compiled again on every call; since only the id is
                        // lowercased, a pattern with uppercase literals cannot match.
                        if (Pattern.compile(includePattern)
                                .matcher(adUnitId.lowercase(Locale.ROOT))
                                .matches()
                        ) {
                            val excluding = rule.p()
                            if (!excluding.isEmpty()) {
                                for (excludePattern in excluding as List<String>) {
                                    if (Pattern.compile(excludePattern)
                                            .matcher(adUnitId.lowercase(Locale.ROOT))
                                            .matches()
                                    ) {
                                        // One matching exclude pattern rejects the whole rule and
                                        // moves to the next rule, not to the rule's next include
                                        // pattern.
                                        continue@rules
                                    }
                                }
                            }
                            // The winning rule's value is lowercased before it is returned.
                            return rule.o().lowercase(Locale.ROOT)
                        }
                    }
                }
            }
            // The empty string is the result when no format settings exist or no rule passes.
            return ""
        }

        /**
         * Returns a short reason string for the first check that fails, or null when the view is
         * attached, visible and not fully transparent.
         */
        @JvmStatic
        fun getViewStateReason(view: View): String? {
            // Detachment is checked before visibility, so a detached view that is also GONE
            // reports notAttached.
            if (!view.isAttachedToWindow) {
                return "notAttached"
            }
            val visibility = view.visibility
            // 8, 4 and 0 are View.GONE, View.INVISIBLE and View.VISIBLE; any other value reports
            // viewNotVisible.
            if (visibility == 8) {
                return "viewGone"
            } else if (visibility == 4) {
                return "viewInvisible"
            } else if (visibility != 0) {
                return "viewNotVisible"
            } else {
                // Only an alpha of exactly 0.0 counts, so a view at alpha 0.01 returns null.
                return if (view.alpha == 0.0f) "viewAlphaZero" else null
            }
        }

        @JvmStatic
        fun repeatText(text: String?, count: Int): String? {
            // Note the argument order: count goes first and the text second.
            return MathUtils.repeat(count, text)
        }

        /**
         * Returns the top and bottom edges of the activity's content view, converted from pixels
         * to dp.
         */
        @JvmStatic
        fun getContentVerticalBoundsDp(activity: Activity): Pair<Any?, Any?> {
            // A missing window or content view gives (0, 0) rather than null.
            val content = activity.window?.findViewById<View>(android.R.id.content)
            val bounds = if (content != null) {
                Pair(content.top, content.bottom)
            } else {
                Pair(0, 0)
            }
            val top = (bounds.first as Number).toInt()
            val bottom = (bounds.second as Number).toInt()
            // Float division then rounding, so a top of 63 px at density 2.625 gives 24.0 and then
            // 24.
            val topDp = (top / activity.resources.displayMetrics.density).roundToInt()
            val bottomDp = (bottom / activity.resources.displayMetrics.density).roundToInt()
            return Pair(topDp, bottomDp)
        }

        // True unless the byte is a UTF-8 continuation byte (0x80..0xBF)
        @JvmStatic
        fun isUtf8LeadByte(value: Byte): Boolean {
            // As a signed byte, continuation bytes 0x80 to 0xBF are -128 to -65, so anything
            // greater than -65 is a lead or ASCII byte.
            return value > -65
        }

        @JvmStatic
        fun pxToDp(context: Context, px: Int): Int {
            // The division is done in float before roundToInt, so px is not truncated by integer
            // division first.
            return (px / getDisplayMetrics2(context).density).roundToInt()
        }

        /**
         * Returns the content view's width and height in dp, or (0, 0) when the window or content
         * view is absent.
         */
        @JvmStatic
        fun getContentSizeDp(activity: Activity): Pair<Any?, Any?> {
            val content = activity.window?.findViewById<View>(android.R.id.content)
            val bounds = if (content != null) {
                Pair(content.width, content.height)
            } else {
                Pair(0, 0)
            }
            val width = (bounds.first as Number).toInt()
            val height = (bounds.second as Number).toInt()
            // A width of 1080 px at density 2.625 gives about 411.43 and then 411.
            val widthDp = (width / activity.resources.displayMetrics.density).roundToInt()
            val heightDp = (height / activity.resources.displayMetrics.density).roundToInt()
            return Pair(widthDp, heightDp)
        }
    }
}
