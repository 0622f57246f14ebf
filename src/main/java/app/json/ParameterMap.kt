/*
 * Presents a list of function parameters and a parallel value array as a read-only map, where
 * slots holding ParameterSentinel.ABSENT count as unset. Lookups index the array by each
 * parameter's own index, entries are rebuilt on every access, and writes are ignored.
 */
package app.json

import kotlin.reflect.KParameter as IndexKey
import kotlin.reflect.KParameter

import java.util.AbstractMap

import kotlin.collections.AbstractMutableMap

class ParameterMap(val parameterKeys: List<KParameter>, val parameterValues: Array<Any>) :
    AbstractMutableMap<KParameter, Any?>() {
    override fun containsKey(key: KParameter): Boolean {
        val keyParameter = key as IndexKey
        // Every key must belong to the same function as parameterKeys, or its index can fall
        // outside parameterValues.
        return parameterValues[keyParameter.index] !== ParameterSentinel.ABSENT
    }

    override fun get(key: KParameter): Any? {
        val keyParameter = key as IndexKey
        val value = parameterValues[keyParameter.index]
        // An unset slot and an explicit null both come back as null; only containsKey tells them
        // apart.
        return if (value !== ParameterSentinel.ABSENT) value else null
    }

    override val entries: MutableSet<MutableMap.MutableEntry<KParameter, Any?>>
        get() {
            // Pairs each key with the value at the same list position, then leaves out ABSENT
            // slots in a new set on each call.
            return parameterKeys.mapIndexed { index, key ->
                AbstractMap.SimpleEntry<KParameter, Any?>(key, parameterValues[index])
            }
                .filterTo(mutableSetOf()) { it.value !== ParameterSentinel.ABSENT }
        }

    /**
     * Returns null and stores nothing.
     */
    override fun put(key: KParameter, value: Any?): Any? = null

}
