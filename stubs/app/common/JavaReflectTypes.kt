// Stand-in for kotlin-stdlib's private java.lang.reflect.Type implementations (TypesJVM.kt) that
// RepeatOnLifecycleHelper.toJavaType builds, plus the readable names it gives kotlin.reflect's
// public types (pointed at the real ones).
package app.common

import java.lang.reflect.GenericArrayType
import java.lang.reflect.GenericDeclaration
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.lang.reflect.WildcardType
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.reflect.KTypeParameter
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
import kotlin.reflect.jvm.javaType

typealias TypeRef = KType
typealias TypeParameterRef = KTypeParameter
typealias ClassRef = KClass<*>
typealias ProjectionVariance = KVariance
typealias TypeProjection = KTypeProjection

/** A class's name with "[]" per array level; any other type's toString. */
private fun typeName(type: Type): String = if (type is Class<*> && type.isArray) {
    val componentTypes = generateSequence(type) { it.componentType }
    componentTypes.last().name + "[]".repeat(componentTypes.count() - 1)
} else if (type is Class<*>) type.name else type.toString()

class JavaTypeVariable(private val typeParameter: KTypeParameter) : TypeVariable<GenericDeclaration> {
    override fun getName(): String = typeParameter.name
    override fun getGenericDeclaration(): GenericDeclaration =
        throw NotImplementedError("getGenericDeclaration() is not supported for type variables created from KType: $typeParameter")
    override fun getBounds(): Array<Type> = typeParameter.upperBounds.map { it.javaType }.toTypedArray()
    override fun getAnnotatedBounds(): Array<java.lang.reflect.AnnotatedType> = emptyArray()
    override fun <T : Annotation?> getAnnotation(annotationClass: Class<T>): T? = null
    override fun getAnnotations(): Array<Annotation> = emptyArray()
    override fun getDeclaredAnnotations(): Array<Annotation> = emptyArray()
    override fun getTypeName(): String = name
    override fun equals(other: Any?): Boolean = other is TypeVariable<*> && name == other.name
    override fun hashCode(): Int = name.hashCode()
    override fun toString(): String = typeName
}

class JavaGenericArrayType(private val elementType: Type) : GenericArrayType {
    override fun getGenericComponentType(): Type = elementType
    override fun getTypeName(): String = typeName(elementType) + "[]"
    override fun equals(other: Any?): Boolean = other is GenericArrayType && genericComponentType == other.genericComponentType
    override fun hashCode(): Int = genericComponentType.hashCode()
    override fun toString(): String = typeName
}

class JavaParameterizedType(
    private val rawType: Class<*>,
    private val ownerType: Type?,
    typeArguments: List<Type>,
) : ParameterizedType {
    private val typeArguments = typeArguments.toTypedArray()
    override fun getRawType(): Type = rawType
    override fun getOwnerType(): Type? = ownerType
    override fun getActualTypeArguments(): Array<Type> = typeArguments
    override fun getTypeName(): String = buildString {
        if (ownerType != null) {
            append(typeName(ownerType))
            append("$")
            append(rawType.simpleName)
        } else {
            append(typeName(rawType))
        }
        if (typeArguments.isNotEmpty()) {
            typeArguments.joinTo(this, prefix = "<", postfix = ">") { typeName(it) }
        }
    }
    override fun equals(other: Any?): Boolean =
        other is ParameterizedType && rawType == other.rawType && ownerType == other.ownerType &&
            getActualTypeArguments().contentEquals(other.actualTypeArguments)
    override fun hashCode(): Int = rawType.hashCode() xor ownerType.hashCode() xor getActualTypeArguments().contentHashCode()
    override fun toString(): String = typeName
}

class JavaWildcardType(private val upperBound: Type?, private val lowerBound: Type?) : WildcardType {
    override fun getUpperBounds(): Array<Type> = arrayOf(upperBound ?: Any::class.java)
    override fun getLowerBounds(): Array<Type> = if (lowerBound == null) emptyArray() else arrayOf(lowerBound)
    override fun getTypeName(): String = when {
        lowerBound != null -> "? super ${typeName(lowerBound)}"
        upperBound != null && upperBound != Any::class.java -> "? extends ${typeName(upperBound)}"
        else -> "?"
    }
    override fun equals(other: Any?): Boolean =
        other is WildcardType && upperBounds.contentEquals(other.upperBounds) && lowerBounds.contentEquals(other.lowerBounds)
    override fun hashCode(): Int = upperBounds.contentHashCode() xor lowerBounds.contentHashCode()
    override fun toString(): String = typeName

    companion object {
        @JvmField
        val STAR = JavaWildcardType(null, null)
    }
}
