// Stand-in for kotlinx.serialization's internal JSON naming-strategy lookup (kotlinx-serialization-json is not on the class
// path) under its renamed name (ActionLambda kind 16 calls it): the stand-in Json format carries no naming strategy, so
// there is none for any descriptor.
package app.json.internal

import app.json.JsonFormat
import kotlinx.serialization.descriptors.SerialDescriptor

object NamingHelper {
    @JvmStatic
    fun resolveNamingStrategy(descriptor: SerialDescriptor, json: JsonFormat): Any? = null
}
