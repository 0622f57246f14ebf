package app.typing.codec;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import t3.i_2;
import t3.u_2;
import F3.d_2;

/**
 * Shared holder for a default type, a cached value and a pool.
 */
public final class ParserCache {
   /**
    * The fallback describes Object for all three type slots, with one Object entry and no
    * arguments.
    */
   public static final u_2 defaultType = new u_2(Object.class, Object.class, Object.class, Collections.singletonList(new i_2(Object.class, Object.class, Object.class, Collections.EMPTY_LIST, new d_2(0), null)), null);
   public final AtomicReference cachedValue = new AtomicReference();
   public final v.e_2 pool = new v.e_2(0);
}
