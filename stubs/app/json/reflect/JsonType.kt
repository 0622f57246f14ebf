// Stand-in (library class under a relocated name, called members only; written from the caller in app/feedback/FeedbackDialogLauncher.kt): Gson's TypeToken, the full generic type of T (from an anonymous subclass's type argument, or given).
package app.json.reflect

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

open class JsonType<T> {
    val type: Type

    /** For an anonymous subclass, as `object : JsonType<X>() {}`: the type is read from its type argument. */
    protected constructor() {
        val superclass = javaClass.genericSuperclass
        type = (superclass as? ParameterizedType)?.actualTypeArguments?.get(0)
            ?: throw IllegalStateException("JsonType must be created with a type argument")
    }

    constructor(type: Type) {
        this.type = type
    }
}
