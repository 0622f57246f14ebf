// Stand-in for kotlin-reflect's KTypeImpl, KFunctionImpl and their helpers under renamed names (library internals,
// called members only; written from the callers in app/settings/lambda/SwitchedLambda.kt).
package reflection

import declarations.FunctionDeclaration
import functions.ActionFunction
import lazyinit.LazyValue
import names.Identifier
import types.KotlinTypeRef

/** A reflected type: the type, and what computes its Java type (null when nothing does). */
class ReflectedType(val type: KotlinTypeRef, val computeJavaType: ActionFunction?) {
    val javaType: java.lang.reflect.Type? get() = computeJavaType?.invoke() as java.lang.reflect.Type?
}

/** The Java types of a reflected type's arguments (mode 0), read from its Java type. */
class TypeArgumentsLoader(val type: ReflectedType, val mode: Int) : ActionFunction {
    override fun invoke(): Any? = when (val javaType = type.javaType) {
        is java.lang.reflect.ParameterizedType -> javaType.actualTypeArguments.toList()
        is java.lang.reflect.GenericArrayType -> listOf(javaType.genericComponentType)
        is Class<*> -> if (javaType.isArray) listOf(javaType.componentType) else emptyList()
        else -> emptyList<java.lang.reflect.Type>()
    }
}

/** The Java type of argument [index] of [type], taken from the shared list of argument types. */
class ArgumentTypeProvider(val type: ReflectedType, val index: Int, val argumentTypes: LazyValue) : ActionFunction {
    override fun invoke(): Any? {
        val types = argumentTypes.value as List<*>
        if (index !in types.indices) throw ReflectionError("Type argument $index is not known for ${type.javaType}")
        val argument = types[index]
        // A wildcard stands for its first lower bound, else its first upper bound.
        return if (argument is java.lang.reflect.WildcardType) {
            argument.lowerBounds.firstOrNull() ?: argument.upperBounds.first()
        } else argument
    }
}

/** A declaration container seen through reflection: its constructors and its functions by name. */
interface FunctionContainer {
    fun constructorDescriptors(): Collection<FunctionDeclaration>

    fun functionsByName(name: Identifier): Collection<FunctionDeclaration>
}

/** A reflected function: its container and its JVM signature. */
class ReflectedFunction(val container: FunctionContainer, val signature: String)

/** Maps a function to its JVM signature. */
object SignatureMapper {
    @JvmStatic
    fun mapFunctionSignature(function: FunctionDeclaration): JvmSignature = JvmSignature(function.jvmSignature())

    class JvmSignature(private val text: String) {
        fun asString(): String = text
    }
}

/** Renders a descriptor for a resolution error message. */
class DescriptorRenderLambda private constructor() : (Any?) -> CharSequence {
    /**
     * Plain toString is used here, whereas kotlin-reflect renders these with its debug descriptor
     * renderer.
     */
    override fun invoke(descriptor: Any?): CharSequence = descriptor.toString()

    companion object {
        @JvmField
        val INSTANCE: DescriptorRenderLambda = DescriptorRenderLambda()
    }
}

class ReflectionError(message: String) : Error(message)
