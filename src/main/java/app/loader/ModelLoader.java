package app.loader;

import java.io.File;

import mc.C_2;

import x3.h_2;
import x3.m_2;
import x3.r_2;
import x3.s_2;

/**
 * The model's runtime class must match type. A mismatch throws ClassCastException at the cast.
 */
public final class ModelLoader implements s_2 {
   public final int type;
   public final Object source;

   public ModelLoader(Object source, int type) {
      this.type = type;
      this.source = source;
   }

   public final r_2 b(Object model, int width, int height, r3.h_2 options) {
      switch(this.type) {
         case 0:
            h_2 glideUrl = (h_2)model;
            return new r_2(glideUrl, new HttpStreamFetcher((C_2)this.source, glideUrl));
         case 1:
            byte[] bytes = (byte[])model;
            return new r_2(new M3.b_2(bytes), new m_2(1, bytes, (x3.c_2)this.source));
         case 2:
            String url = model.toString();
            return new r_2(new M3.b_2(model), new s3.b_2(url, (x3.c_2)this.source, 1));
         default:
            // Handles type 3 and every other unlisted type, so the model must be a File.
            File file = (File)model;
            return new r_2(new M3.b_2(file), new s3.b_2(file, (x3.c_2)this.source, 2));
      }
   }

   /**
    * Only type 2 filters, accepting strings that start with "data:image". Every other type accepts
    * any model.
    */
   public final boolean a(Object model) {
      boolean a;
      switch(this.type) {
         case 1:
            a = true;
            break;
         case 2:
            a = model.toString().startsWith("data:image");
            break;
         default:
            a = true;
      }

      return a;
   }
}
