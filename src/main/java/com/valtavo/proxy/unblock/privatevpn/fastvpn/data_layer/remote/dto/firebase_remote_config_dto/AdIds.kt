/*
 * Maps a block of remote configuration JSON onto one object with a single AdModel entry per named
 * placement or setting. Gson reads each JSON key into the field carrying the matching annotation,
 * here imported under the alias b_2, so the Kotlin property names can differ from the keys. Every
 * entry, including those keyed as flags, server URLs or a key, has the same AdModel shape.
 */
package com.valtavo.proxy.unblock.privatevpn.fastvpn.data_layer.remote.dto.firebase_remote_config_dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

/**
 * Keep stops code shrinking from removing or renaming the class, so Gson can still find these
 * fields by reflection. Because every constructor parameter has a default, Kotlin also emits a
 * no-argument constructor. When Gson uses it, a key missing from the JSON keeps its fresh
 * AdModel(), while a key explicitly set to null leaves that property null. Callers therefore must
 * handle null for every field.
 */
@Keep
data class AdIds(
    @field:b_2("splash_resume_interstitial")
    var splashResumeInterstitial: AdModel? = AdModel(),

    @field:b_2("splash_returning_interstitial")
    var newInterReturningSplashAdId: AdModel? = AdModel(),

    @field:b_2("splash_iap_interstitial")
    var splashIapInterstitial: AdModel? = AdModel(),

    @field:b_2("connection_interstitial")
    var connectionInterstitial: AdModel? = AdModel(),

    @field:b_2("lang_list_native")
    var langListNative: AdModel? = AdModel(),

    @field:b_2("lang_bottom_adaptive_banner_160")
    var langBottomBanner: AdModel? = AdModel(),

    @field:b_2("server_banner")
    var serverBanner: AdModel? = AdModel(),

    @field:b_2("home_top_medium_banner")
    var homeTopMediumBanner: AdModel? = AdModel(),

    @field:b_2("location_banner")
    var locationBanner: AdModel? = AdModel(),

    @field:b_2("split_tunneling_native")
    var splitTunnelingNative: AdModel? = AdModel(),

    @field:b_2("speed_test_native")
    var speedTestNative: AdModel? = AdModel(),

    @field:b_2("exit_native")
    var exitNative: AdModel? = AdModel(),

    @field:b_2("rewarded_id_time_2_3_7")
    var rewardedAdTime: AdModel? = AdModel(),

    @field:b_2("connection_report_native")
    var connectionReportNative: AdModel? = AdModel(),

    @field:b_2("disconnect_interstitial")
    var disconnectInterstitial: AdModel? = AdModel(),

    @field:b_2("all_other_screen_interstitial")
    var allOtherScreenInt: AdModel? = AdModel(),

    @field:b_2("splash_bottom_banner")
    var splashBottomBanner: AdModel? = AdModel(),

    @field:b_2("full_screen_native")
    var fullScreenNative: AdModel? = AdModel(),

    @field:b_2("full_screen_language_native")
    var fullScreenLanguageNative: AdModel? = AdModel(),

    @field:b_2("full_screen_splash_native")
    var fullScreenSplashNative: AdModel? = AdModel(),

    @field:b_2("connected_screen_banner_154")
    var successfulConnectionBanner: AdModel? = AdModel(),

    @field:b_2("wireguard_flag")
    var wireguardFlag: AdModel? = AdModel(),

    @field:b_2("amnezia_flag")
    var amneziaFlag: AdModel? = AdModel(),

    @field:b_2("ikev2_flag_c")
    var ikev2Flag_c: AdModel? = AdModel(),

    @field:b_2("wireguard_ip_url1")
    var wireguardIpUrl1: AdModel? = AdModel(),

    @field:b_2("backup_server_url_v9")
    var backupUrlV9: AdModel? = AdModel(),

    @field:b_2("primary_server_url_v9")
    var primaryUrlV9: AdModel? = AdModel(),

    @field:b_2("firestore_key_v9")
    var firestoreKeyV9: AdModel? = AdModel(),

)
