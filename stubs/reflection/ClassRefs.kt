// Stand-in for kotlin-stdlib's JvmClassMapping (KClass.java / KClass.javaObjectType) under the name
// the code calls statically; hands on to the real mapping.
package reflection

import kotlin.reflect.KClass

object ClassRefs {
    @JvmStatic
    fun javaObjectType(kClass: KClass<*>): Class<*> = kClass.javaObjectType

    @JvmStatic
    fun javaClass(kClass: KClass<*>): Class<*> = kClass.java
}
