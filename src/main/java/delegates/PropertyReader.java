/*
 * Read side of a property delegate, keyed by receiver and KProperty.
 */
package delegates;

import kotlin.reflect.KProperty;

public interface PropertyReader {
  Object getValue(Object thisRef, KProperty<?> property);
}
