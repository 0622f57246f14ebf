// Stand-in for kotlin-reflect's JavaResolverComponents under a renamed name (library internals; written from the callers in app/settings/lambda/SwitchedLambda.kt): the components a
// Java resolver context is built from.
package javacomponents

class JavaComponents(
    val storageManager: Any?,
    val finder: Any?,
    val kotlinClassFinder: Any?,
    val deserializedResolver: Any?,
    val signaturePropagator: Any?,
    val errorReporter: Any?,
    val propertyInitializerEvaluator: Any?,
    val samResolver: Any?,
    val sourceElementFactory: Any?,
    val moduleClassResolver: Any?,
    val packagePartProvider: Any?,
    val supertypeLoopChecker: Any?,
    val lookupTracker: Any?,
    val module: Any?,
    val reflectionTypes: Any?,
    val qualifierResolver: Any?,
    val signatureEnhancement: Any?,
    val javaClassesTracker: Any?,
    val settings: Any?,
    val typeChecker: Any?,
    val enhancementState: Any?,
    val moduleResolver: Any?
)
