// Stand-in for kotlin-reflect's descriptor implementations under renamed names (library internals, called members only;
// written from the callers in app/settings/lambda/SwitchedLambda.kt): functions, class constructors, type alias
// constructors, mock classes, modules and their package fragments, receiver parameters.
package descriptors

import annotated.Annotated
import annotations.Annotations
import declarations.ClassDeclaration
import declarations.ClassKind
import declarations.FunctionDeclaration
import declarations.Modality
import storage.StorageManager
import types.Substitutor

/** A receiver parameter; substitute gives it with its type substituted (null when the substitution drops it). */
open class ReceiverParameter(val type: Any?) {
    /**
     * Ignores the substitutor, keeps the type and never gives null; kotlin-reflect's receiver
     * parameters substitute their type and give null when that fails.
     */
    open fun substitute(substitutor: Substitutor): ReceiverParameter? = ReceiverParameter(type)
}

/** A function descriptor: its kind, annotations and, once initialized, its receivers, parameters and return type. */
open class FunctionDeclarationImpl(val kind: Any?, override val annotations: Annotations) : Annotated, FunctionDeclaration {
    /** The JVM signature the function was created with (null when unknown). */
    var signature: String? = null
    var extensionReceiver: ReceiverParameter? = null
    var dispatchReceiver: ReceiverParameter? = null
    private var contextReceivers: List<ReceiverParameter?> = emptyList()
    private var typeParameters: List<Any?> = emptyList()
    private var valueParameters: List<Any?> = emptyList()
    var returnType: Any? = null
    var modality: Modality? = null
    var visibility: Any? = null

    fun contextReceiverParameters(): List<ReceiverParameter?> = contextReceivers

    fun typeParameters(): List<Any?> = typeParameters

    fun valueParameters(): List<Any?> = valueParameters

    fun initialize(
        extensionReceiver: ReceiverParameter?,
        dispatchReceiver: ReceiverParameter?,
        contextReceivers: List<ReceiverParameter?>,
        typeParameters: List<Any?>,
        valueParameters: List<Any?>,
        returnType: Any?,
        modality: Modality,
        visibility: Any?
    ): FunctionDeclarationImpl {
        this.extensionReceiver = extensionReceiver
        this.dispatchReceiver = dispatchReceiver
        this.contextReceivers = contextReceivers
        this.typeParameters = typeParameters
        this.valueParameters = valueParameters
        this.returnType = returnType
        this.modality = modality
        this.visibility = visibility
        return this
    }

    override fun jvmSignature(): String =
        signature ?: throw UnsupportedOperationException("no JVM signature recorded for this function")
}

/** A class constructor descriptor. */
open class ClassConstructorImpl(kind: Any?, annotations: Annotations) : FunctionDeclarationImpl(kind, annotations)

/** A type alias: its source, the class it expands to (null when none), its expanded type, parameters and visibility. */
interface TypeAliasDeclaration {
    val source: Any?
    val visibility: Any?

    fun classDescriptor(): ClassDeclaration?

    fun expandedType(): Any?

    fun declaredTypeParameters(): List<Any?>
}

/** A constructor reached through a type alias, standing for the underlying class constructor. */
class AliasConstructor(
    val storageManager: StorageManager,
    val typeAlias: TypeAliasDeclaration,
    val underlyingConstructor: ClassConstructorImpl,
    val original: AliasConstructor?,
    annotations: Annotations,
    kind: Any?,
    val source: Any?
) : FunctionDeclarationImpl(kind, annotations) {
    override fun jvmSignature(): String = signature ?: underlyingConstructor.jvmSignature()
}

/** A class made up in code (a mock class): its package, name, modality, kind and supertypes. */
class ClassDeclarationImpl(
    val containingDeclaration: Any?,
    val name: Any?,
    val modality: Modality,
    val kind: ClassKind,
    val supertypes: List<Any?>,
    val storageManager: StorageManager
) : ClassDeclaration {
    var memberScope: Any? = null
    var constructors: Set<Any?> = emptySet()
    var primaryConstructor: Any? = null

    fun initialize(memberScope: Any?, constructors: Set<Any?>, primaryConstructor: Any?) {
        this.memberScope = memberScope
        this.constructors = constructors
        this.primaryConstructor = primaryConstructor
    }

    /**
     * Gives the class itself, unlike kotlin-reflect, where a class's default type is a SimpleType
     * built from its type constructor.
     */
    override fun defaultType(): Any? = this
}

/** A module's built-in types: Any, and the built-in classes by name. */
interface ModuleBuiltIns {
    fun anyType(): Any?

    fun builtInClass(fqName: Any?): ClassDeclaration
}

/** A module: its built-ins and the capabilities set on it by key. */
class ModuleImpl(val builtIns: ModuleBuiltIns, private val capabilities: Map<Any?, Any?>) {
    fun capability(key: Any?): Any? = capabilities[key]
}

/** The package fragments a module holds, computed lazily (fragments, read through delegatedProperties[0]). */
class PackageFragmentHolder(val fragments: Lazy<List<Any?>>) {
    companion object {
        @JvmField
        val delegatedProperties: Array<kotlin.reflect.KProperty<*>> = arrayOf(PackageFragmentHolder::fragments)
    }
}
