package ads.util

import json.JsonObjectBuilder
import java.util.function.UnaryOperator
import kotlin.jvm.internal.Ref

/**
 * A [UnaryOperator] that maps a string with [AdResponseUtils.getAdapterClassName], using the
 * JSON object held in [adapterData].
 *
 * @param adapterData Holder of the adapter's JSON object.
 */
class AdapterDataMapper(
  @JvmField val adapterData: Ref.ObjectRef<*>,
) : UnaryOperator<Any> {

  /**
   * Applies the mapping to the given string.
   *
   * @param value The input string.
   * @return The result of [AdResponseUtils.getAdapterClassName].
   */
  override fun apply(value: Any): Any {
    // Both casts throw ClassCastException if the holder does not contain a JsonObjectBuilder or
    // the input is not a String.
    return AdResponseUtils.getAdapterClassName(adapterData.element as JsonObjectBuilder, value as String)
  }
}
