/*
 * Immutable triple linking a raw class, a value class and a j factory; nothing here checks them.
 */
package app.typing.codec;

import r3.j;

public final class TypeBinding {
   public final Class rawType;
   public final Class valueType;
   public final j factory;

   public TypeBinding(Class rawType, Class valueType, j factory) {
      this.rawType = rawType;
      this.valueType = valueType;
      this.factory = factory;
   }
}
