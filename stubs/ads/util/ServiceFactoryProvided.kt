// Stand-ins for next-gen Google Mobile Ads SDK internals under the app-side names ads.util.ServiceFactory uses (obfuscated SDK
// internals, not served): only the members the project's code calls; no SDK logic.
package ads.util

class StateHolder
class CountryCodes
class EventRegistry
class ListenerRegistry
class SettingsStore
class TaskQueue
class SignalCache
class ResultCache
