// Stand-in (kotlin-reflect internals under a renamed package, called members only; written from the callers in app/adapter/DelegatingHolder.kt and app/settings/lambda/SwitchedLambda.kt): the components a deserialized module is read with (a holder of what it is built from); its annotation loader is the annotation-and-constant loader it is given.
package deserialization

class DeserializationComponents(
    val storageManager: Any?,
    val moduleDescriptor: Any?,
    val classDataFinder: Any?,
    val annotationAndConstantLoader: Any?,
    val packageFragmentProvider: Any?,
    val errorReporter: Any?,
    val flexibleTypeHandler: Any?,
    val fictitiousClassDescriptorFactories: List<Any?>,
    val notFoundClasses: Any?,
    val additionalClassPartsProvider: Any?,
    val platformDependentDeclarationFilter: Any?,
    val extensionRegistry: Any?,
    val kotlinTypeChecker: Any?,
    val samConversionResolver: Any?,
    val typeAttributeTranslators: List<Any?>
) {
    val annotationLoader: AnnotationLoader
        get() = annotationAndConstantLoader as AnnotationLoader
}
