package ads.util

/** The providers of the ads SDK's object graph are Dagger/javax.inject providers of any instance. */
typealias InstanceProvider = javax.inject.Provider<Any>
