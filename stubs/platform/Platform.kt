// Stand-in for kotlin-reflect's platform built-ins and reflection types under renamed names (library internals; written from the callers in app/settings/lambda/SwitchedLambda.kt).
package platform

import descriptors.ModuleImpl

interface PlatformBuiltIns {
    fun builtInsModule(): ModuleImpl
}

interface ReflectionTypes
