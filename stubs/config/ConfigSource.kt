// Stand-in (library internals under a readable stand-in name, called members only; written from the callers in app/adapter/DelegatingHolder.kt): the factory of a component's configuration; each get makes an empty configuration.
package config

class ConfigSource private constructor() {
    companion object {
        @JvmField
        val instance: javax.inject.Provider<ConfigSource> = javax.inject.Provider { ConfigSource() }
    }
}
