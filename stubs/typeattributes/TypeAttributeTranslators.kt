// Stand-in (kotlin-reflect internals under a renamed package, called members only; written from the callers in app/adapter/DelegatingHolder.kt): the translators of type attributes.
package typeattributes

class TypeAttributeTranslators(val translators: List<Any?>)
