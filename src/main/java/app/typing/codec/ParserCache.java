/*
 * Bundles one shared Glide LoadPath for Object types with per-instance storage: an atomic
 * single-value slot and an ArrayMap.
 */
package app.typing.codec;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;
import com.bumptech.glide.load.resource.transcode.UnitTranscoder;

public final class ParserCache {
   /**
    * Built once per class load; its single DecodePath has no decoders and a unit transcoder.
    */
   public static final LoadPath defaultType = new LoadPath(Object.class, Object.class, Object.class, Collections.singletonList(new DecodePath(Object.class, Object.class, Object.class, Collections.EMPTY_LIST, new UnitTranscoder(), null)), null);
   public final AtomicReference cachedValue = new AtomicReference();
   public final androidx.collection.ArrayMap pool = new androidx.collection.ArrayMap();
}
