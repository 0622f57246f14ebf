/*
 * Gathers the many services a resolver works with into one object whose fields are all typed Any,
 * so each reader must cast a field back to the type it needs. The full constructor takes each
 * service in a fixed order and fills every field from it, except two that it sets from shared
 * DEFAULT objects. The no-argument constructor fills the first five fields with new empty
 * LinkedHashSets and the others with empty Optionals, leaving errorReporter null, so a field's
 * runtime type depends on which constructor built the object.
 */
package alrirex

import app.adapter.DelegatingHolder
import app.metadata.AlriRexCache
import app.metrics.ResolverHolder
import app.splash.ConnectionListener
import storage.StorageManager
import enhancement.SignatureEnhancement
import typechecker.KotlinTypeChecker
import deserialization.DeserializedDescriptorResolver
import deserialization.EmptyProvider
import media.cache.DelegatingAdapter
import reflection.ReflectionTypes
import supertypes.SupertypeLoopChecker
import descriptors.ModuleDescriptor
import errors.ErrorReporter
import synthetic.SyntheticPartsProviderHolder
import lookup.LookupTracker
import javatypes.AnnotationTypeQualifierResolver
import javatypes.JavaClassesTracker
import javatypes.JavaTypeEnhancementState
import resolversettings.Settings
import java.util.Optional

// The no-argument form starts every slot as an empty set or an empty Optional.
class ResolverComponents {
    /**
     * The first five fields are val and fixed once built; the rest are var and can be swapped
     * later by any holder of the object.
     */
    val storageManager: Any
    val finder: Any
    val kotlinClassFinder: Any
    val deserializedDescriptorResolver: Any
    val signaturePropagator: Any
    var alriRexCache: Any
    var javaPropertyInitializerEvaluator: Any
    var samConversionResolver: Any
    var sourceElementFactory: Any
    var moduleClassResolver: Any
    var packagePartProvider: Any
    var supertypeLoopChecker: Any
    var lookupTracker: Any
    var module: Any
    var reflectionTypes: Any
    var annotationTypeQualifierResolver: Any
    var signatureEnhancement: Any
    var javaClassesTracker: Any
    var settings: Any
    var kotlinTypeChecker: Any
    var javaTypeEnhancementState: Any
    var javaModuleResolver: Any
    var syntheticPartsProvider: Any
    /**
     * The only nullable field: the full constructor sets it from its errorReporter argument, while
     * the no-argument constructor leaves it null.
     */
    var errorReporter: Any? = null

    /**
     * Arguments are positional and several share a type: signaturePropagator and
     * javaPropertyInitializerEvaluator are both AlriRexCache, packagePartProvider and
     * javaModuleResolver are both EmptyProvider, and errorReporter and sourceElementFactory are
     * both ErrorReporter, so swapping any such pair still compiles. errorReporter comes sixth here
     * even though its field is declared last.
     */
    constructor(
            storageManager: StorageManager,
            finder: ConnectionListener,
            kotlinClassFinder: DelegatingAdapter,
            deserializedDescriptorResolver: DeserializedDescriptorResolver,
            signaturePropagator: AlriRexCache,
            errorReporter: ErrorReporter,
            javaPropertyInitializerEvaluator: AlriRexCache,
            samConversionResolver: ResolverHolder,
            sourceElementFactory: ErrorReporter,
            moduleClassResolver: DelegatingHolder,
            packagePartProvider: EmptyProvider,
            supertypeLoopChecker: SupertypeLoopChecker,
            lookupTracker: LookupTracker,
            module: ModuleDescriptor,
            reflectionTypes: ReflectionTypes,
            annotationTypeQualifierResolver: AnnotationTypeQualifierResolver,
            signatureEnhancement: SignatureEnhancement,
            javaClassesTracker: JavaClassesTracker,
            settings: Settings,
            kotlinTypeChecker: KotlinTypeChecker,
            javaTypeEnhancementState: JavaTypeEnhancementState,
            javaModuleResolver: EmptyProvider
    ) {
        this.storageManager = storageManager
        this.finder = finder
        this.kotlinClassFinder = kotlinClassFinder
        this.deserializedDescriptorResolver = deserializedDescriptorResolver
        this.signaturePropagator = signaturePropagator
        this.errorReporter = errorReporter
        // No parameter feeds this slot. It always begins as AlriRexCache.DEFAULT and, being a
        // var, can be replaced afterwards.
        this.alriRexCache = AlriRexCache.DEFAULT
        this.javaPropertyInitializerEvaluator = javaPropertyInitializerEvaluator
        this.samConversionResolver = samConversionResolver
        this.sourceElementFactory = sourceElementFactory
        this.moduleClassResolver = moduleClassResolver
        this.packagePartProvider = packagePartProvider
        this.supertypeLoopChecker = supertypeLoopChecker
        this.lookupTracker = lookupTracker
        this.module = module
        this.reflectionTypes = reflectionTypes
        this.annotationTypeQualifierResolver = annotationTypeQualifierResolver
        this.signatureEnhancement = signatureEnhancement
        this.javaClassesTracker = javaClassesTracker
        this.settings = settings
        this.kotlinTypeChecker = kotlinTypeChecker
        this.javaTypeEnhancementState = javaTypeEnhancementState
        this.javaModuleResolver = javaModuleResolver
        // Like alriRexCache, this slot has no parameter and always starts from the shared
        // SyntheticPartsProviderHolder.DEFAULT.
        this.syntheticPartsProvider = SyntheticPartsProviderHolder.DEFAULT
    }

    /**
     * Builds a placeholder instance: each of the five val fields gets its own new empty
     * LinkedHashSet, so two such instances share no set.
     */
    constructor() {
        storageManager = LinkedHashSet<Any>()
        finder = LinkedHashSet<Any>()
        kotlinClassFinder = LinkedHashSet<Any>()
        deserializedDescriptorResolver = LinkedHashSet<Any>()
        signaturePropagator = LinkedHashSet<Any>()
        // From here each var field starts as an empty Optional rather than a service, so code that
        // casts one to its service type throws ClassCastException until it is reassigned.
        alriRexCache = Optional.empty<Any>()
        javaPropertyInitializerEvaluator = Optional.empty<Any>()
        samConversionResolver = Optional.empty<Any>()
        sourceElementFactory = Optional.empty<Any>()
        moduleClassResolver = Optional.empty<Any>()
        packagePartProvider = Optional.empty<Any>()
        supertypeLoopChecker = Optional.empty<Any>()
        lookupTracker = Optional.empty<Any>()
        module = Optional.empty<Any>()
        reflectionTypes = Optional.empty<Any>()
        annotationTypeQualifierResolver = Optional.empty<Any>()
        signatureEnhancement = Optional.empty<Any>()
        javaClassesTracker = Optional.empty<Any>()
        settings = Optional.empty<Any>()
        kotlinTypeChecker = Optional.empty<Any>()
        javaTypeEnhancementState = Optional.empty<Any>()
        javaModuleResolver = Optional.empty<Any>()
        syntheticPartsProvider = Optional.empty<Any>()
    }
}
