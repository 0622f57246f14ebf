/*
 * Packs many unrelated zero-argument callbacks into one Lambda: the integer kind picks a branch in
 * invoke, and receiver and argument are cast to whatever that branch expects. One group of
 * branches serves type resolution: they load annotations from deserialized protos, refine types
 * and supertypes, resolve a reflected function by its JVM signature, build type projections,
 * create built-in declarations, copy a Java resolver context and compute qualifiers. The other
 * group serves Android screens: most of those branches return a ViewModel provider factory for a
 * given fragment, and two open preference storage. Invoke reads only the three fields fixed at
 * construction, so an instance can be invoked repeatedly. A kind paired with a receiver or
 * argument of the wrong type fails with ClassCastException only when invoked, not when
 * constructed.
 */
package app.settings.lambda

import android.content.Context
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import annotated.Annotated
import annotations.Annotations
import annotationtext.AnnotationEntryRenderer
import app.errors.IllegalPlanException
import binary.DeserializedResolver
import binary.PartProvider
import builtins.BuiltInsCustomizer
import builtins.BuiltInsSettings
import builtins.JvmPlatformBuiltIns
import builtins.SyntheticMemberScope
import classfinder.KotlinClassFinder
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.authentication.account.AccountFragment
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.authentication.reset_password.ForgetPasswordFragment
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.authentication.reset_password.ResetPasswordFragment
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.authentication.signin_fragment.SignInFragment
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.authentication.signup_fragment.SignUpFragment
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.feedbac_fragment.FeedBackFragment
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.premium_fragment.PremiumFragment
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.server_selection_fragment.ServersFragment
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.settings_fragment.SettingsFragment
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.split_tunnel_fragment.AlreTiaFragment
import androidx.datastore.dataStoreFile
import declarations.AnnotatedDeclaration
import declarations.ClassDeclaration
import declarations.ClassKind
import declarations.FunctionDeclaration
import declarations.Modality
import declarations.SupertypeLoopChecker
import delegates.StorageValues
import descriptors.AliasConstructor
import descriptors.ClassConstructorImpl
import descriptors.ClassDeclarationImpl
import descriptors.FunctionDeclarationImpl
import descriptors.ModuleImpl
import descriptors.PackageFragmentHolder
import descriptors.ReceiverParameter
import deserialization.DeserializationComponents
import deserialization.TypeDeserializer
import deserialized.DeserializedClass
import enhancement.SignatureEnhancement
import finder.ClassFinder
import fragments.PackageFragment
import functions.ActionFunction
import javacache.JavaAnnotationInfo
import javacache.ResolverHooks
import javacomponents.JavaComponents
import javacontext.ResolverContext
import javadescriptors.JavaClassDescriptor
import javadescriptors.JavaPackageFragment
import javadescriptors.JavaPackageScope
import javaload.DefaultQualifiers
import javaload.EnhancementState
import javaload.JavaClassesTracker
import javaload.QualifierResolver
import javastructure.JavaPackage
import kotlin.jvm.internal.Lambda
import lazyinit.LazyMode
import lazyinit.LazyValue
import lazyinit.LazyValueImpl
import lazyjava.JavaPackageProvider
import lazyjava.JavaSettings
import lazyjava.TypeParameterResolver
import lookup.ClassLookup
import missing.MissingClasses
import modules.ModuleClassResolver
import names.Identifier
import platform.PlatformBuiltIns
import platform.ReflectionTypes
import prefs.DataStoreDelegate
import projections.TypeProjectionValue
import projections.VarianceKind
import proto.EnumEntryProto
import proto.TypeProto
import protonames.NameResolver
import reflection.ArgumentTypeProvider
import reflection.DescriptorRenderLambda
import reflection.ReflectedFunction
import reflection.ReflectedType
import reflection.ReflectionError
import reflection.SignatureMapper
import reflection.TypeArgumentsLoader
import refinement.RefinedSupertypes
import refinement.TypeChecker
import refinement.TypeRefiner
import reporting.NoOpComponent
import sam.SamResolver
import app.servers.ServerListFragment
import storage.StorageManager
import ads.util.StringBuilders
import tracking.LookupTracker
import typemarkers.TypeMarker
import types.DeferredType
import types.RefinableType
import types.Substitutor
import types.TypeArgument

/**
 * Zero-argument lambda whose body is chosen by [kind].
 */
class SwitchedLambda : Lambda<Any?>, ActionFunction {
    /**
     * Selects the branch of invoke; values 0 to 28 have their own branch, and any other value,
     * negative ones included, falls into the final else branch, which expects a ServerListFragment
     * receiver.
     */
    @JvmField
    val kind: Int

    /**
     * Receiver and argument carry no type of their own; each branch casts them to the types it
     * needs, so the caller must pair each kind with matching objects.
     */
    @JvmField
    val receiver: Any?

    @JvmField
    val argument: Any?

    constructor(kind: Int, receiver: Any?, argument: Any?) : super(0) {
        // The super(0) call above declares arity zero, so the lambda is invoked with no parameters
        // and all inputs come from these three fields.
        this.kind = kind
        this.receiver = receiver
        this.argument = argument
    }

    /**
     * Fixes kind at 7 for reflected-type argument building; in that branch only whether argument
     * is null matters, because it decides whether each projected type gets a lazy type provider.
     */
    constructor(receiver: ReflectedType, argument: ActionFunction?) : super(0) {
        this.kind = 7
        this.receiver = receiver
        this.argument = argument as Lambda<*>?
    }

    /**
     * Each branch returns directly; only branch 13 falls through to the shared result variable,
     * which starts as null.
     */
    override fun invoke(): Any? {
        var result: Any? = null
        when (kind) {
            0 -> {
                // Reading value forces the lazy owner first; if that owner supplies its own
                // default factory it wins, otherwise the fragment's own default factory is used.
                // Branches 3, 21 to 28 and else repeat this pattern for other fragment types.
                val value = (argument as LazyValue).value as ViewModelStoreOwner
                var hasFactory: HasDefaultViewModelProviderFactory? = null
                if (value is HasDefaultViewModelProviderFactory) {
                    hasFactory = value
                }
                if (hasFactory != null) {
                    val factory = hasFactory.defaultViewModelProviderFactory
                    if (factory != null) {
                        return factory
                    }
                }
                // Fallback when the lazily resolved owner does not implement
                // HasDefaultViewModelProviderFactory or reports a null factory.
                return (receiver as SettingsFragment).defaultViewModelProviderFactory
            }
            1 -> {
                // Takes both the annotation loader and the name resolver from the deserializer's
                // context, so the proto's name indices are read against that same context.
                val context = (receiver as TypeDeserializer).context
                return (context.components as DeserializationComponents).annotationLoader
                    .loadTypeAnnotations(argument as TypeProto, context.nameResolver as NameResolver)
            }
            2 -> {
                val owner = receiver as DeserializedClass
                val loader = (owner.context.components as DeserializationComponents).annotationLoader
                val entry = argument as EnumEntryProto
                // The loaded annotations are copied into a List before being returned.
                return loader.loadEnumEntryAnnotations(owner.protoContainer, entry).toList()
            }
            3 -> {
                val value = (argument as LazyValue).value as ViewModelStoreOwner
                var hasFactory: HasDefaultViewModelProviderFactory? = null
                if (value is HasDefaultViewModelProviderFactory) {
                    hasFactory = value
                }
                if (hasFactory != null) {
                    val factory = hasFactory.defaultViewModelProviderFactory
                    if (factory != null) {
                        return factory
                    }
                }
                return (receiver as AlreTiaFragment).defaultViewModelProviderFactory
            }
            4 -> {
                // The deferred computation runs first to produce the marker, and the receiver
                // refiner is then applied to that result; nothing from the computation is cached
                // here.
                val marker = ((argument as DeferredType).computation as ActionFunction).invoke() as TypeMarker
                return (receiver as TypeRefiner).refineType(marker)
            }
            5 -> {
                // Forces the receiver's lazy supertypes; a null list counts as empty, so the
                // result is then an empty list rather than an error.
                val value = ((receiver as RefinedSupertypes).supertypes as LazyValue).value as List<*>?
                val iterable = value ?: emptyList<Any?>()
                // Each supertype is refined with the refiner passed as argument, keeping the
                // original order.
                return iterable.map { (it as RefinableType).refine(argument as TypeRefiner) }
            }
            6 -> {
                // Resolves a single function or constructor in the container whose mapped JVM
                // signature string equals the stored signature.
                val function = receiver as ReflectedFunction
                val container = function.container
                val name = argument as String
                val signature = function.signature
                // The special name <init> selects the container's constructors; any other name
                // looks up functions by that identifier. Example: name foo with two overloads
                // gives a collection of two candidates, filtered next.
                val collection: Collection<*> = if (name == "<init>") {
                    container.constructorDescriptors().toList()
                } else {
                    container.functionsByName(Identifier.of(name))
                }
                val list = ArrayList<Any?>()
                // Keeps each candidate whose mapped signature, rendered as a string, equals the
                // stored signature exactly.
                for (candidate in collection) {
                    if (SignatureMapper.mapFunctionSignature(candidate as FunctionDeclaration).asString() == signature) {
                        list.add(candidate)
                    }
                }
                // Exactly one match is required: zero matches or two or more identical signatures
                // both raise ReflectionError.
                if (list.size != 1) {
                    val rendered = collection.joinToString(
                        "\n",
                        transform = DescriptorRenderLambda.INSTANCE as (Any?) -> CharSequence
                    )
                    // The message names the function, its signature and container, then lists
                    // every candidate one per line, or says no members found when the rendered
                    // list is empty.
                    val message = StringBuilders.concat("Function '", name, "' (JVM signature: ", signature, ") not resolved in ")
                        .append(container)
                        .append(':')
                        .append(if (rendered.length == 0) " no members found" else "\n" + rendered)
                        .toString()
                    throw ReflectionError(message)
                }
                // Reached only when list holds exactly one element, so single cannot fail here.
                return list.single() as FunctionDeclaration
            }
            7 -> {
                // Converts each type argument of the reflected type into a projection value,
                // keeping the argument order.
                val reflectedType = receiver as ReflectedType
                val arguments = reflectedType.type.arguments()
                // With no type arguments, an empty list is returned and no lazy loader is built.
                if (arguments.isEmpty()) {
                    return emptyList<Any?>()
                }
                // One lazy loader is created per invocation and shared by every argument provider
                // built below, each of which is given its own index.
                val lazyTypes: LazyValue =
                    LazyValueImpl(LazyMode.PUBLICATION, TypeArgumentsLoader(reflectedType, 0))
                return arguments.mapIndexed { index, element ->
                    val projection = element as TypeArgument
                    if (projection.isStar()) {
                        TypeProjectionValue.STAR
                    } else {
                        // Each non-star argument gets a provider only when argument is non-null.
                        // Example: arguments [*, out T] give [STAR, OUT projection of T], and the
                        // second carries a provider bound to index 1.
                        val provider = if (argument == null) null else ArgumentTypeProvider(reflectedType, index, lazyTypes)
                        val projectedType = ReflectedType(projection.type(), provider)
                        // ordinal 0 is invariant, 1 is "in", 2 is "out"
                        when (projection.variance().ordinal) {
                            0 -> TypeProjectionValue(VarianceKind.INVARIANT, projectedType)
                            1 -> TypeProjectionValue(VarianceKind.IN, projectedType)
                            2 -> TypeProjectionValue(VarianceKind.OUT, projectedType)
                            else -> throw IllegalPlanException(0, 0)
                        }
                    }
                }
            }
            8 -> {
                val builder = StringBuilder()
                // Builds an annotation-like string: @, the class's canonical name, then the map
                // entries joined with comma and space inside parentheses; an empty map yields a
                // trailing ().
                builder.append('@')
                builder.append((receiver as Class<*>).canonicalName)
                (argument as Map<*, *>).entries.joinTo(
                    builder,
                    ", ",
                    "(",
                    ")",
                    transform = AnnotationEntryRenderer.INSTANCE as (Map.Entry<*, *>) -> CharSequence
                )
                // Each entry's text comes from AnnotationEntryRenderer, so the format of name and
                // value is decided there.
                return builder.toString()
            }
            9 -> {
                val settings = receiver as BuiltInsSettings
                val module = settings.module
                // Fetches the package fragment holder stored on the module under the built-ins
                // settings key and reads its fragments through the delegated property.
                val holder = module.capability(BuiltInsSettings.FRAGMENTS_KEY) as PackageFragmentHolder
                val fragments = StorageValues.getValue(holder.fragments, PackageFragmentHolder.delegatedProperties[0]) as List<*>
                // first throws NoSuchElementException when none of the fragments is a
                // PackageFragment.
                val packageFragment = fragments.filterIsInstance<PackageFragment>().first()
                val storageManager = argument as StorageManager
                // Creates an abstract interface declaration in that package, with Any from the
                // module's built-ins as its only supertype.
                val mockClass = ClassDeclarationImpl(
                    packageFragment,
                    BuiltInsSettings.INTERFACE_NAME,
                    Modality.ABSTRACT,
                    ClassKind.INTERFACE,
                    listOf(module.builtIns.anyType()),
                    storageManager
                )
                // Initialized with a synthetic member scope bound to the same storage manager, an
                // empty set and null before being returned.
                mockClass.initialize(SyntheticMemberScope(storageManager, mockClass), emptySet(), null)
                return mockClass
            }
            10 -> {
                val builtIns: PlatformBuiltIns = receiver as JvmPlatformBuiltIns
                val builtInsModule = builtIns.builtInsModule()
                // The customizer gets the built-ins module, the storage manager passed as argument
                // and a DispatchLambda over the same built-ins.
                val settingsLambda = DispatchLambda(builtIns, 24)
                val storageManager = argument as StorageManager
                return BuiltInsCustomizer(builtInsModule, storageManager, settingsLambda)
            }
            11 -> {
                val customizer = receiver as BuiltInsCustomizer
                val module = customizer.settings().module
                val classId = BuiltInsSettings.CLASS_ID
                val ownModule = customizer.settings().module
                val storageManager = argument as StorageManager
                // Looks up the class for the fixed class id in the customizer's settings module,
                // passing a MissingClasses object built from the storage manager and module, and
                // returns that class's default type.
                return ClassLookup.findClass(module, classId, MissingClasses(storageManager, ownModule)).defaultType()
            }
            12 -> {
                val descriptor = receiver as JavaClassDescriptor
                val context = descriptor.context
                val components = context.components as JavaComponents
                // the nested class gets a context built on a copy of the components
                val nestedComponents = JavaComponents(
                    components.storageManager as StorageManager,
                    components.finder as ClassFinder,
                    components.kotlinClassFinder as KotlinClassFinder,
                    components.deserializedResolver as DeserializedResolver,
                    components.signaturePropagator as ResolverHooks,
                    components.errorReporter as NoOpComponent,
                    components.propertyInitializerEvaluator as ResolverHooks,
                    components.samResolver as SamResolver,
                    components.sourceElementFactory as NoOpComponent,
                    components.moduleClassResolver as ModuleClassResolver,
                    components.packagePartProvider as PartProvider,
                    components.supertypeLoopChecker as SupertypeLoopChecker,
                    components.lookupTracker as LookupTracker,
                    components.module as ModuleImpl,
                    components.reflectionTypes as ReflectionTypes,
                    components.qualifierResolver as QualifierResolver,
                    components.signatureEnhancement as SignatureEnhancement,
                    components.javaClassesTracker as JavaClassesTracker,
                    components.settings as JavaSettings,
                    components.typeChecker as TypeChecker,
                    components.enhancementState as EnhancementState,
                    components.moduleResolver as PartProvider
                )
                // The new context keeps the original type parameter resolver and qualifiers
                // delegate; only the components object is new.
                val nestedContext = ResolverContext(
                    nestedComponents,
                    context.typeParameterResolver as TypeParameterResolver,
                    context.qualifiersDelegate as LazyValue
                )
                val containingDeclaration = descriptor.containingDeclaration()
                val outerClass = argument as ClassDeclaration
                // Returns a new descriptor for the same Java class and containing declaration,
                // with the argument declaration as its outer class.
                return JavaClassDescriptor(nestedContext, containingDeclaration, descriptor.jClass, outerClass)
            }
            13 -> {
                // Builds a constructor for a type alias over the underlying class constructor
                // passed as argument, reusing its annotations and kind and the alias's source.
                val constructor = receiver as AliasConstructor
                val storageManager = constructor.storageManager
                val underlying = argument as ClassConstructorImpl
                val annotations = (underlying as Annotated).annotations
                val underlyingFunction = argument as FunctionDeclarationImpl
                val kind = underlyingFunction.kind
                val typeAlias = constructor.typeAlias
                val source = typeAlias.source
                val aliasConstructor: FunctionDeclarationImpl = AliasConstructor(
                    storageManager,
                    constructor.typeAlias,
                    underlying,
                    constructor,
                    annotations,
                    kind,
                    source
                )
                // A substitutor built from the expanded type exists only when the alias resolves
                // to a class descriptor.
                val substitutor = if (typeAlias.classDescriptor() == null) {
                    null
                } else {
                    Substitutor.create(typeAlias.expandedType())
                }
                // Only with a substitutor is the new constructor initialized, with substituted
                // dispatch and context receivers, the alias's type parameters and visibility, and
                // the receiver constructor's value parameters and return type; otherwise the
                // branch returns null.
                if (substitutor != null) {
                    val dispatchReceiver = underlyingFunction.dispatchReceiver?.substitute(substitutor)
                    val contextReceivers = underlyingFunction.contextReceiverParameters()
                        .map { (it as ReceiverParameter).substitute(substitutor) }
                    aliasConstructor.initialize(
                        null,
                        dispatchReceiver,
                        contextReceivers,
                        typeAlias.declaredTypeParameters(),
                        constructor.valueParameters(),
                        constructor.returnType!!,
                        Modality.FINAL,
                        typeAlias.visibility
                    )
                    result = aliasConstructor
                }
                // Non-null only when the substitutor branch above ran.
                return result
            }
            14 -> {
                val context = receiver as ResolverContext
                val module = (context.components as JavaComponents).module as ModuleImpl
                // Maps the annotation's fully qualified name to a built-in class of the module and
                // returns that class's default type.
                return module.builtIns.builtInClass((argument as JavaAnnotationInfo).fqName).defaultType()
            }
            15 -> {
                val annotations = (argument as AnnotatedDeclaration).annotations
                val context = receiver as ResolverContext
                val components = context.components as JavaComponents
                // Forces the context's lazy default qualifiers, then lets the qualifier resolver
                // combine them with the declaration's annotations; branch 16 does the same with
                // annotations passed in directly.
                val qualifiers = (context.defaultQualifiers as LazyValue).value as DefaultQualifiers
                return (components.qualifierResolver as QualifierResolver).computeQualifiers(qualifiers, annotations)
            }
            16 -> {
                val context = receiver as ResolverContext
                val annotations = argument as Annotations
                val components = context.components as JavaComponents
                val qualifiers = (context.defaultQualifiers as LazyValue).value as DefaultQualifiers
                return (components.qualifierResolver as QualifierResolver).computeQualifiers(qualifiers, annotations)
            }
            17 -> {
                val context = (receiver as JavaPackageProvider).context
                // Each invocation creates a new package fragment for the Java package in the
                // provider's context; nothing here caches it.
                return JavaPackageFragment(context, argument as JavaPackage)
            }
            18 -> {
                val finder = ((receiver as ResolverContext).components as JavaComponents).finder as ClassFinder
                val packageFqName = (argument as JavaPackageScope).javaPackage.fqName
                // this finder knows no class names in any package
                return null
            }
            19 -> {
                // Mode 0 is Context.MODE_PRIVATE; the preferences file name is taken from
                // argument.
                return (receiver as Context).getSharedPreferences(argument as String, 0)
            }
            20 -> {
                val context = receiver as Context
                val name = (argument as DataStoreDelegate).name
                // The file name gets the .preferences_pb suffix inside the directory that
                // dataStoreFile resolves, for example settings becomes settings.preferences_pb.
                return context.dataStoreFile(name + ".preferences_pb")
            }
            21 -> {
                val value = (argument as LazyValue).value as ViewModelStoreOwner
                var hasFactory: HasDefaultViewModelProviderFactory? = null
                if (value is HasDefaultViewModelProviderFactory) {
                    hasFactory = value
                }
                if (hasFactory != null) {
                    val factory = hasFactory.defaultViewModelProviderFactory
                    if (factory != null) {
                        return factory
                    }
                }
                // Fallback factory for the account screen when the lazily resolved owner supplies
                // none.
                return (receiver as AccountFragment).defaultViewModelProviderFactory
            }
            22 -> {
                val value = (argument as LazyValue).value as ViewModelStoreOwner
                var hasFactory: HasDefaultViewModelProviderFactory? = null
                if (value is HasDefaultViewModelProviderFactory) {
                    hasFactory = value
                }
                if (hasFactory != null) {
                    val factory = hasFactory.defaultViewModelProviderFactory
                    if (factory != null) {
                        return factory
                    }
                }
                return (receiver as ForgetPasswordFragment).defaultViewModelProviderFactory
            }
            23 -> {
                val value = (argument as LazyValue).value as ViewModelStoreOwner
                var hasFactory: HasDefaultViewModelProviderFactory? = null
                if (value is HasDefaultViewModelProviderFactory) {
                    hasFactory = value
                }
                if (hasFactory != null) {
                    val factory = hasFactory.defaultViewModelProviderFactory
                    if (factory != null) {
                        return factory
                    }
                }
                // Fallback factory for the reset password screen when the lazily resolved owner
                // supplies none.
                return (receiver as ResetPasswordFragment).defaultViewModelProviderFactory
            }
            24 -> {
                val value = (argument as LazyValue).value as ViewModelStoreOwner
                var hasFactory: HasDefaultViewModelProviderFactory? = null
                if (value is HasDefaultViewModelProviderFactory) {
                    hasFactory = value
                }
                if (hasFactory != null) {
                    val factory = hasFactory.defaultViewModelProviderFactory
                    if (factory != null) {
                        return factory
                    }
                }
                return (receiver as SignInFragment).defaultViewModelProviderFactory
            }
            25 -> {
                val value = (argument as LazyValue).value as ViewModelStoreOwner
                var hasFactory: HasDefaultViewModelProviderFactory? = null
                if (value is HasDefaultViewModelProviderFactory) {
                    hasFactory = value
                }
                if (hasFactory != null) {
                    val factory = hasFactory.defaultViewModelProviderFactory
                    if (factory != null) {
                        return factory
                    }
                }
                return (receiver as SignUpFragment).defaultViewModelProviderFactory
            }
            26 -> {
                val value = (argument as LazyValue).value as ViewModelStoreOwner
                var hasFactory: HasDefaultViewModelProviderFactory? = null
                if (value is HasDefaultViewModelProviderFactory) {
                    hasFactory = value
                }
                if (hasFactory != null) {
                    val factory = hasFactory.defaultViewModelProviderFactory
                    if (factory != null) {
                        return factory
                    }
                }
                return (receiver as FeedBackFragment).defaultViewModelProviderFactory
            }
            27 -> {
                val value = (argument as LazyValue).value as ViewModelStoreOwner
                var hasFactory: HasDefaultViewModelProviderFactory? = null
                if (value is HasDefaultViewModelProviderFactory) {
                    hasFactory = value
                }
                if (hasFactory != null) {
                    val factory = hasFactory.defaultViewModelProviderFactory
                    if (factory != null) {
                        return factory
                    }
                }
                return (receiver as PremiumFragment).defaultViewModelProviderFactory
            }
            28 -> {
                val value = (argument as LazyValue).value as ViewModelStoreOwner
                var hasFactory: HasDefaultViewModelProviderFactory? = null
                if (value is HasDefaultViewModelProviderFactory) {
                    hasFactory = value
                }
                if (hasFactory != null) {
                    val factory = hasFactory.defaultViewModelProviderFactory
                    if (factory != null) {
                        return factory
                    }
                }
                return (receiver as ServersFragment).defaultViewModelProviderFactory
            }
            else -> {
                // Handles every kind without its own branch, so any new kind must be added above
                // this branch or it will be treated as a ServerListFragment case.
                val value = (argument as LazyValue).value as ViewModelStoreOwner
                var hasFactory: HasDefaultViewModelProviderFactory? = null
                if (value is HasDefaultViewModelProviderFactory) {
                    hasFactory = value
                }
                if (hasFactory != null) {
                    val factory = hasFactory.defaultViewModelProviderFactory
                    if (factory != null) {
                        return factory
                    }
                }
                // Fallback when the owner supplies no factory; a receiver of another type throws
                // ClassCastException here.
                return (receiver as ServerListFragment).defaultViewModelProviderFactory
            }
        }
    }
}
