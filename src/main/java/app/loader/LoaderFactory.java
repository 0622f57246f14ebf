/*
 * Glide ModelLoaderFactory whose type picks both the source object it holds and the loader it
 * builds. Type 0 gives an OkHttp-backed ModelLoader, and type 1 gives a ModelLoader of type 2 over
 * an x3.c_2. Other types give Glide's HttpGlideUrlLoader over a ModelCache.
 */
package app.loader;

import com.bumptech.glide.load.model.ModelCache;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.stream.HttpGlideUrlLoader;

import okhttp3.OkHttpClient;


public final class LoaderFactory implements ModelLoaderFactory {
   // Shared client for type 0, created once on first use.
   public static volatile OkHttpClient instance;
   public final int type;
   public final Object source;

   public LoaderFactory(int type) {
      this.type = type;
      // Type 0, and any type other than 1 or 2, shares the single OkHttp client.
      switch(type) {
         case 1:
            this.source = new x3.c_2(3);
            return;
         case 2:
            // A ModelCache of size 0 keeps no cached URLs.
            this.source = new ModelCache(0);
            return;
         default:
            // Double-checked locking on the class, so every factory in the process gets the same
            // client.
            if (instance == null) {
               synchronized(LoaderFactory.class) {

                  if (instance == null) {
                     instance = new OkHttpClient();
                  }
               }
            }

            this.source = instance;
      }
   }

   public final com.bumptech.glide.load.model.ModelLoader build(MultiModelLoaderFactory multiFactory) {
      switch(this.type) {
         case 0:
            return new ModelLoader((OkHttpClient)this.source, 0);
         case 1:
            return new ModelLoader((x3.c_2)this.source, 2);
         default:
            return new HttpGlideUrlLoader((ModelCache)this.source);
      }
   }

   /**
    * Nothing to release; the shared client is kept for other factories.
    */
   public final void teardown() {
   }
}
