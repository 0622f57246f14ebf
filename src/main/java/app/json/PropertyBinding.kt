/*
 * Holds one JSON property binding: its JSON name, value adapter, Kotlin property, an optional
 * constructor parameter and the property's index. Equality, hashing and text form are written by
 * hand over all five fields, in the style of a data class.
 */
package app.json

import com.squareup.moshi.JsonAdapter
import kotlin.reflect.KParameter
import kotlin.reflect.KProperty1

class PropertyBinding(
    val jsonName: String,
    val adapter: JsonAdapter<Any?>,
    val property: KProperty1<Any, Any?>,
    val parameter: KParameter?,
    val propertyIndex: Int
) {
    /**
     * Two bindings are equal only when all five fields match; a reference check comes first as a
     * fast path.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PropertyBinding) {
            return false
        }
        if (jsonName != other.jsonName) {
            return false
        }
        if (adapter != other.adapter) {
            return false
        }
        if (property != other.property) {
            return false
        }
        if (parameter != other.parameter) {
            return false
        }
        return propertyIndex == other.propertyIndex
    }

    /**
     * Uses the usual multiply-by-31 mix in the same field order as equals, so equal bindings
     * always hash alike; a null parameter adds 0.
     */
    override fun hashCode(): Int {
        var result = jsonName.hashCode()
        result = result * 31 + adapter.hashCode()
        result = result * 31 + property.hashCode()
        result = result * 31 + (parameter?.hashCode() ?: 0)
        result = result * 31 + propertyIndex.hashCode()
        return result
    }

    /**
     * Lists every field as Binding(jsonName=..., ..., propertyIndex=...).
     */
    override fun toString(): String {
        return ("Binding(jsonName=" + jsonName + ", adapter=" + adapter + ", property=" + property + ", parameter=" + parameter + ", propertyIndex=" + propertyIndex + ')')
    }



}
