// Stand-in for kotlin-reflect's implicit-receiver interface (resolve.scopes.receivers) under a renamed package: only the member the project's code calls.
package app.types

import kotlin.reflect.jvm.internal.impl.types.KotlinType

interface ClassifierKey {
    fun getType(): KotlinType
}
