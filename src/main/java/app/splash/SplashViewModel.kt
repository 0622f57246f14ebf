/*
 * View model for the splash screen. It keeps the splash state and the remote config state as
 * StateFlows and sends one-off results over a shared events flow. handleIntent either reuses a
 * cached result, launches the restricted-country check on the IO dispatcher, or starts loading the
 * remote config. readyFlow combines both state flows through StateCombiner inside two
 * FlowCollectWrapper layers, and StateEmitter waits on it before emitting.
 */
package app.splash

import androidx.lifecycle.viewModelScope
import app.config.ConfigPending
import app.remoteconfig.RemoteConfigManager
import app.ui.BaseViewModel
import app.usecase.CheckRestrictedCountryUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class SplashViewModel(
    val checkRestrictedCountryUseCase: CheckRestrictedCountryUseCase,
    @JvmField val remoteConfigRepository: RemoteConfigManager
) : BaseViewModel() {

    // Fields, as SplashLoadCoroutine (Java) reads and writes them.
    @JvmField var timeoutJob: Job? = null
    @JvmField var collectJob: Job? = null

    val mutableState = MutableStateFlow<SplashState>(InitialState)
    /**
     * Holds ConfigPending until loading replaces it.
     */
    val remoteConfigState = MutableStateFlow<Any>(ConfigPending)

    val readyFlow = FlowCollectWrapper(
        FlowCollectWrapper(combine(remoteConfigState, mutableState, StateCombiner(0)), 0),
        1
    )

    /**
     * One pending event can be buffered, so emit does not suspend for it while a collector is
     * busy.
     */
    val events = MutableSharedFlow<SplashState>(extraBufferCapacity = 1)
    val eventFlow: SharedFlow<SplashState> = events.asSharedFlow()

    fun handleIntent(intent: SplashIntent) {
        when (intent) {
            SplashIntent.CheckRestrictedCountry -> {
                // The companion cache outlives this instance, so on a later check a new view model
                // sets the cached state directly with no second lookup.
                val cached = mutableConfig
                if (cached != null) {
                    mutableState.value = cached
                } else {
                    viewModelScope.launch(Dispatchers.IO, block = CountryCheckTask(this))
                }
            }
            // Going on loads the remote config (SplashLoadCoroutine, a suspend lambda built without a
            // continuation; launch creates the running copy).
            SplashIntent.Proceed -> @Suppress("UNCHECKED_CAST") viewModelScope.launch(block = SplashLoadCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
        }
    }

    companion object {
        /**
         * Shared by all instances; null means that no result has been cached yet.
         */
        var mutableConfig: SplashState? = null
    }
}
