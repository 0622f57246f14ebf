package ads.util

import android.os.Bundle

import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.mediation.MediationExtrasReceiver
import com.google.android.gms.ads.nativead.NativeAdOptions

object RequestUtils {

  fun toServerBundle(serverParameterData: e6.t_2): Bundle {
    return Bundle().apply {
      serverParameterData.b.keys.forEach {
        try {
          putString(it, serverParameterData.w(it).p())
        } catch (e: IllegalStateException) {
          // Values that cannot be read as a string are left out.
        }
      }
      remove("max_ad_content_rating")
    }
  }

  fun getMaxAdContentRating(
    serverParameterData: e6.t_2,
    requestConfiguration: B4.D_2
  ): String {
    return if (serverParameterData.b.containsKey("max_ad_content_rating")) {
      serverParameterData.w("max_ad_content_rating").p()
    } else {
      requestConfiguration.a.b
    }
  }

  fun getAdapterExtras(
    baseRequest: B4.o_2,
    adapter: MediationExtrasReceiver
  ): Bundle {
    return (baseRequest.h.get(adapter.javaClass.name) as Bundle?) ?: Bundle()
  }

  fun buildNativeAdOptions(nativeRequest: I4.m_2): NativeAdOptions {
    val nativeAdResponse = nativeRequest as I4.l_2
    val nativeAdOptionsBuilder =
      NativeAdOptions.Builder()
        .setMediaAspectRatio(
          when (nativeAdResponse.n) {
            I4.c_2.Any -> NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_ANY
            I4.c_2.Landscape -> NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_LANDSCAPE
            I4.c_2.Portrait -> NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_PORTRAIT
            I4.c_2.Square -> NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_SQUARE
            I4.c_2.Unknown -> NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_UNKNOWN
          }
        )
        .setAdChoicesPlacement(
          when (nativeAdResponse.o) {
            I4.d_2.BottomLeft -> NativeAdOptions.ADCHOICES_BOTTOM_LEFT
            I4.d_2.BottomRight -> NativeAdOptions.ADCHOICES_BOTTOM_RIGHT
            I4.d_2.TopLeft -> NativeAdOptions.ADCHOICES_TOP_LEFT
            I4.d_2.TopRight -> NativeAdOptions.ADCHOICES_TOP_RIGHT
          }
        )
        .enableCustomClickGestureDirection(0, false)
        .setRequestCustomMuteThisAd(nativeAdResponse.q)

    val videoOptionsData = nativeAdResponse.p
    val videoOptions: VideoOptions? =
      if (videoOptionsData != null) {
        VideoOptions.Builder()
          .setStartMuted(videoOptionsData.a)
          .setClickToExpandRequested(videoOptionsData.c)
          .setCustomControlsRequested(videoOptionsData.b)
          .build()
      } else {
        null
      }
    videoOptions?.let { nativeAdOptionsBuilder.setVideoOptions(it) }
    return nativeAdOptionsBuilder.build()
  }
}
