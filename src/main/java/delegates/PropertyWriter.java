/*
 * Read-write delegate contract that adds setValue to getValue.
 */
package delegates;

import kotlin.reflect.KProperty;

public interface PropertyWriter extends PropertyReader {
  void setValue(Object thisRef, KProperty<?> property, Object value);
}
