// Stand-in for kotlin-reflect's JVM built-ins under renamed names (library internals, called members only; written from the callers in app/settings/lambda/SwitchedLambda.kt):
// JvmBuiltIns (Oa.j under its other name), its settings (Oa.i_2), the customizer that reads them, and the synthetic
// member scope of the mock class it builds.
package builtins

import descriptors.ModuleImpl
import lookup.ClassLookup
import platform.PlatformBuiltIns
import storage.StorageManager

/** The settings of the JVM built-ins: the module they come from. */
class BuiltInsSettings(val module: ModuleImpl, isAdditionalBuiltInsFeatureSupported: Boolean) :
    Oa.i_2(module, isAdditionalBuiltInsFeatureSupported) {
    companion object {
        /** The capability key under which a module keeps its package fragments. */
        @JvmField
        val FRAGMENTS_KEY: Any = "PackageFragmentHolder"

        /** The name of the mock interface built for Serializable. */
        @JvmField
        val INTERFACE_NAME: names.Identifier = names.Identifier.of("Serializable")

        /** The class id the customizer looks up (java.io.Serializable). */
        @JvmField
        val CLASS_ID: Any = ClassLookup.ClassId("java.io", "Serializable")
    }
}

/** The JVM built-ins: [module] is the built-ins module; the settings come from the computation kept in f. */
class JvmPlatformBuiltIns(private val module: ModuleImpl, settingsComputation: () -> Any?) :
    Oa.j(settingsComputation), PlatformBuiltIns {
    override fun builtInsModule(): ModuleImpl = module
}

/** Customizes the JVM built-ins; settings() computes the settings once. */
class BuiltInsCustomizer(val module: ModuleImpl, val storageManager: StorageManager, settingsComputation: () -> Any?) {
    private val settings by lazy { settingsComputation() as BuiltInsSettings }

    fun settings(): BuiltInsSettings = settings
}

/** The member scope of a mock class: no members of its own. */
class SyntheticMemberScope(val storageManager: StorageManager, val owner: Any?)
