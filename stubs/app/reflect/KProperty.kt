// Stands for the kotlin.reflect.KProperty1<Any, Any?> a relocated copy of moshi-kotlin's reflective adapter binds.
package app.reflect

typealias KProperty = kotlin.reflect.KProperty1<Any, Any?>
