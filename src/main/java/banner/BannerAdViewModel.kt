package banner

import ads.banner.events.BannerAdState
import ads.banner.events.Loaded as BannerLoaded
import ads.banner.events.DestroyBanner
import ads.banner.events.LoadBanner
import ads.banner.events.Log as LogMessage
import ads.NativeAdLoaded
import ads.NativeAdState
import ads.NativeAdUnavailable
import app.ads6.NativeAdItem
import app.ads.cache2.NativeAdRepository
import app.ads2.RemoteAdDataSource
import datasource.LocalAdDataSource
import domain.DestroyNativeAdUseCase
import events.PlacementEvent
import events.ScreenEvent
import placements.AdPlacement
import usecase.LoadNativeAdUseCase
import domain.DestroyBannerAdUseCase
import domain.LoadBannerAdUseCase
import mvi.CollectionsUtil
import provider.AdUnitProvider
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import config.AppConfig
import java.util.concurrent.atomic.AtomicBoolean

class BannerAdViewModel(
    private val adUnitProvider: AdUnitProvider = AdUnitProvider(),
    private val loadBannerAdUseCase: LoadBannerAdUseCase = LoadBannerAdUseCase(),
    private val destroyBannerAdUseCase: DestroyBannerAdUseCase = DestroyBannerAdUseCase(),
    // The native ad cache's use cases, for the screens' native ads: the view model factory hands in
    // the app-wide ones (the component's bindings); built without it, they share a cache of their own.
    private val loadNativeAdUseCase: LoadNativeAdUseCase =
        LoadNativeAdUseCase(NativeAdRepository(LocalAdDataSource(), RemoteAdDataSource())),
    private val destroyNativeAdUseCase: DestroyNativeAdUseCase = DestroyNativeAdUseCase(loadNativeAdUseCase.repository)

) : ViewModel() {
    private val _adState = MutableStateFlow<BannerAdState>(BannerAdState.Idle)
    val adState: StateFlow<BannerAdState> = _adState.asStateFlow()

    /**
     * Replay of one lets a late collector still see the most recent log message.
     */
    private val _logFlow = MutableSharedFlow<LogMessage>(replay = 1)

    private val isLoading = AtomicBoolean(false)

    /** Whether the user has bought premium, now and on every change ("premium_user"). */
    val isPremiumUser: Flow<Boolean> get() = AppConfig.premiumUserFlow

    /** Ads (the banner container) are shown only to users without premium. */
    val shouldShowAds: Flow<Boolean> get() = isPremiumUser.map { premium -> !premium }

    /** The native ad of the screen's placement (speed test, split tunnel ...), shown by the screen's collector. */
    private val _nativeAdState = MutableStateFlow<NativeAdState>(NativeAdState.Idle)
    val adsFlow: StateFlow<NativeAdState> = _nativeAdState.asStateFlow()

    /** The same flow under the name the split tunnel screen's collector reads. */
    val flowHolder: StateFlow<NativeAdState> get() = adsFlow

    /** The same flow under the name the connection success screen's collector reads. */
    val connectionState: StateFlow<NativeAdState> get() = adsFlow

    /** The banner state under the name the connection success screen's collector reads. */
    val adStateFlow: StateFlow<BannerAdState> get() = adState

    fun handleIntent(intent: CollectionsUtil) {
        when (intent) {
            is LoadBanner -> {
                val view = intent.adView
                val screen = intent.bannerAdScreen
                val label = screen.label

                // tryEmit never suspends; with a replay buffer it overwrites rather than fails.
                _logFlow.tryEmit(LogMessage("$label -> loadAd function called"))
                val currentState = _adState.value

                // Only a loaded banner short-circuits here; Loading and Error states fall through
                // to the coroutine.
                if (currentState is BannerLoaded) {
                    _logFlow.tryEmit(LogMessage("$label -> skip load: already loaded"))
                    return
                }

                viewModelScope.launch(Dispatchers.IO) {
                    if (adUnitProvider.isPremiumUser()) {
                        _logFlow.emit(LogMessage("$label -> skip load: premium user"))
                        _adState.value = BannerAdState.Error("Premium user")
                        return@launch
                    }

                    // Use the centralized remote config check method
                    if (!adUnitProvider.isRemoteConfig(screen)) {
                        _logFlow.emit(LogMessage("$label -> skip load: remote disabled"))
                        _adState.value = BannerAdState.Error("Remote config disabled")
                        return@launch
                    }

                    // Get the ad unit ID from the centralized provider
                    val adUnitId = adUnitProvider.getAdUnitId(screen)
                    val trimmedAdUnitId = adUnitId.trim()

                    // Trimming first means an ID of only spaces counts as missing.
                    if (trimmedAdUnitId.isBlank()) {
                        _logFlow.emit(LogMessage("$label -> skip load: empty ad unit id"))
                        _adState.value = BannerAdState.Error("No ad unit configured")
                        return@launch
                    }

                    // getAndSet makes the check and claim atomic, so only one of several
                    // concurrent launches proceeds to load.
                    if (isLoading.getAndSet(true)) {
                        _logFlow.emit(LogMessage("$label -> skip load: ad already loading"))
                        return@launch
                    }

                    _adState.value = BannerAdState.Loading

                    try {
                        val bannerAdModel = loadBannerAdUseCase(
                            screenName = label,
                            context = view,
                            adUnitId = trimmedAdUnitId,
                            adSize = adUnitProvider.getBannerAdSize(screen)
                        )
                        // A null result from the use case becomes an Error state rather than
                        // staying Loading.
                        _adState.value = bannerAdModel?.let {
                            BannerLoaded(it.adUnitId, it.adView)
                        } ?: BannerAdState.Error("Failed to load native ad")
                    } catch (e: Throwable) {
                        // The message may be null when the throwable carries none.
                        _adState.value = BannerAdState.Error(e.message)
                    } finally {
                        // Cleared even on failure, otherwise every later load would be skipped as
                        // already loading.
                        isLoading.set(false)
                    }
                }
            }

            // Load the placement's native ad (the cached one if there is one) and publish it.
            is PlacementEvent -> loadNativeAd(intent.placement)

            // The placement's ad was shown: it leaves the cache and is destroyed, and a fresh one
            // is loaded for the next showing (as the full-screen native dialog does).
            is ScreenEvent -> viewModelScope.launch(Dispatchers.IO) {
                destroyNativeAdUseCase.repository.destroy(intent.placement.key)
                loadNativeAd(intent.placement)
            }

            is DestroyBanner -> {
                val screen = intent.bannerAdScreen
                val label = screen.label

                viewModelScope.launch(Dispatchers.IO) {
                    val destroyed = destroyBannerAdUseCase(label)

                    // State is left unchanged when nothing was removed, so a loaded banner stays
                    // loaded.
                    if (!destroyed) {
                        _logFlow.emit(LogMessage("$label -> destroy: nothing removed"))
                        return@launch
                    }

                    _logFlow.emit(LogMessage("$label -> destroyed"))
                    // Returning to Idle lets the next LoadBanner pass the already-loaded check.
                    _adState.value = BannerAdState.Idle
                }
            }
        }
    }

    private fun loadNativeAd(placement: AdPlacement) {
        viewModelScope.launch(Dispatchers.IO) {
            if (adUnitProvider.isPremiumUser()) {
                _nativeAdState.value = NativeAdUnavailable("Premium user")
                return@launch
            }
            val adUnitId = adUnitProvider.getAdUnitId(placement).trim()
            if (adUnitId.isBlank()) {
                _nativeAdState.value = NativeAdUnavailable("No ad unit configured")
                return@launch
            }
            _nativeAdState.value = NativeAdState.Loading
            _nativeAdState.value = try {
                // Null when nothing is cached and no ad fills the request.
                loadNativeAdUseCase.load(placement.key, adUnitId)
                    ?.let { NativeAdLoaded(NativeAdItem(it.adUnitId, it.ad, it.hasImpression)) }
                    ?: NativeAdUnavailable("Failed to load native ad")
            } catch (e: Throwable) {
                NativeAdUnavailable(e.message)
            }
        }
    }
}
