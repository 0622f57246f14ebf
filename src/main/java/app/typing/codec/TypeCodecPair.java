/*
 * Immutable pair of a class and the b_2 codec stored for it.
 */
package app.typing.codec;

import r3.b_2;

public final class TypeCodecPair{
   public final Class type;
   public final b_2 codec;

   public TypeCodecPair(Class type, b_2 codec) {
      this.type = type;
      this.codec = codec;
   }
}
