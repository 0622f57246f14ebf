/*
 * Glide ModelLoader whose type picks how a model becomes LoadData. Type 0 fetches a GlideUrl over
 * OkHttp. Type 1 reads a byte array, and types 2 and up read a string or a File, all through the
 * shared x3.c_2 source. handles filters only type 2.
 */
package app.loader;

import java.io.File;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader.LoadData;
import com.bumptech.glide.signature.ObjectKey;

import okhttp3.OkHttpClient;

import x3.m_2;

public final class ModelLoader implements com.bumptech.glide.load.model.ModelLoader {
   public final int type;
   public final Object source;

   public ModelLoader(Object source, int type) {
      this.type = type;
      this.source = source;
   }

   public final LoadData buildLoadData(Object model, int width, int height, Options options) {
      switch(this.type) {
         case 0:
            GlideUrl glideUrl = (GlideUrl)model;
            // Type 0 uses the GlideUrl itself as the cache key.
            return new LoadData(glideUrl, new HttpStreamFetcher((OkHttpClient)this.source, glideUrl));
         case 1:
            byte[] bytes = (byte[])model;
            // ObjectKey compares with equals, which for arrays is identity, so two arrays with
            // equal bytes are cached separately.
            return new LoadData(new ObjectKey(bytes), new m_2(1, bytes, (x3.c_2)this.source));
         case 2:
            // Type 2 works on the model's string form, with the model object kept as the cache
            // key.
            String url = model.toString();
            return new LoadData(new ObjectKey(model), new s3.b_2(url, (x3.c_2)this.source, 1));
         default:
            File file = (File)model;
            // Any type above 2 expects a File model and keys the cache on it.
            return new LoadData(new ObjectKey(file), new s3.b_2(file, (x3.c_2)this.source, 2));
      }
   }

   public final boolean handles(Object model) {
      boolean a;
      switch(this.type) {
         case 1:
            a = true;
            break;
         case 2:
            // Type 2 only accepts models whose text starts with data:image. For example,
            // data:image/png;base64,... passes, and an https URL returns false.
            a = model.toString().startsWith("data:image");
            break;
         default:
            a = true;
      }

      return a;
   }
}
