/*
 * Describes an annotation whose value arguments are computed on demand. The stored LazyValue runs
 * DispatchLambda kind 0 against this descriptor, and allValueArguments reads it through the first
 * delegated property.
 */
package app.metadata

import builtins.KnownAnnotationNames
import constants.ConstValue
import context.ResolverContext
import delegation.LazyValues
import javamodel.AnnotationModel
import names.Identifier
import storage.LazyValue
import kotlin.reflect.KProperty

class LazyAnnotationDescriptor(
    annotation: AnnotationModel,
    c: ResolverContext
) : BaseAnnotationDescriptor(c, annotation, KnownAnnotationNames.MAPPED_ANNOTATION) {
    companion object {
        @JvmField
        val delegatedProperties = arrayOf<KProperty<*>>(LazyAnnotationDescriptor::allValueArguments)
    }

    /**
     * The lambda captures this during construction but reads firstArgument only when invoked.
     */
    @JvmField
    val lazyValueArguments: LazyValue<Map<Identifier, ConstValue>> =
        LazyValue(c.components.storageManager, DispatchLambda(this, 0))

    override val allValueArguments: Map<Identifier, ConstValue>
        get() = LazyValues.getValue(
            lazyValueArguments,
            delegatedProperties[0]
        ) as Map<
            Identifier,
            ConstValue>
}
