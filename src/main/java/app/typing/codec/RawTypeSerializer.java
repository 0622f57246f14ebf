/*
 * Immutable pair of a raw class and the k instance stored with it.
 */
package app.typing.codec;

import r3.k;

public final class RawTypeSerializer {
   public final Class rawType;
   public final k serializer;

   public RawTypeSerializer(Class rawType, k serializer) {
      this.rawType = rawType;
      this.serializer = serializer;
   }
}
