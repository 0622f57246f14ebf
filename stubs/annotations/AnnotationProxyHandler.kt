// Stand-in for kotlin-reflect's invocation handler of annotation instances created from a value map.
package annotations

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method

class AnnotationProxyHandler(
    private val annotationClass: Class<*>,
    private val values: Map<String, Any?>,
    private val toStringValue: Lazy<String>,
    private val hashCodeValue: Lazy<Int>,
    private val methods: List<Method>,
) : InvocationHandler {
    /**
     * An unsupported method throws UnsupportedOperationException here, where kotlin-reflect throws
     * its KotlinReflectionInternalError.
     */
    override fun invoke(proxy: Any?, method: Method, args: Array<out Any?>?): Any? {
        val name = method.name
        return when {
            name == "annotationType" -> annotationClass
            name == "toString" && args.isNullOrEmpty() -> toStringValue.value
            name == "hashCode" && args.isNullOrEmpty() -> hashCodeValue.value
            name == "equals" && args?.size == 1 -> {
                val other = args[0]
                other != null && annotationClass.isInstance(other) &&
                    methods.all { m -> java.util.Objects.deepEquals(values[m.name], m.invoke(other)) }
            }
            values.containsKey(name) -> values[name]
            else -> throw UnsupportedOperationException("Method is not supported: $method (args: ${args.orEmpty().toList()})")
        }
    }
}
