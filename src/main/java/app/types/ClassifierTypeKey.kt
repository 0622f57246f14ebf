/*
 * Wraps a class descriptor as a key; its type, hash and equality all come from that descriptor.
 */
package app.types

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.types.KotlinType

class ClassifierTypeKey(val classDescriptor: ClassDescriptor) : ClassifierKey {
    override fun getType(): KotlinType {
        return classDescriptor.defaultType
    }

    override fun hashCode(): Int {
        return classDescriptor.hashCode()
    }

    override fun equals(`object`: Any?): Boolean {
        // An argument that is not a ClassifierTypeKey gives null here, so it compares unequal.
        return classDescriptor == (`object` as? ClassifierTypeKey)?.classDescriptor
    }

    override fun toString(): String {
        return "Class{" + classDescriptor.defaultType + "}"
    }
}
