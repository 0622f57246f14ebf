// Stand-in for Glide's private data-URL and file fetchers (DataUrlLoader.DataUriFetcher,
// FileLoader.FileFetcher; obfuscated library internals): only the members the project's loaders
// call. Kind 1 decodes a "data:" URL string, kind 2 opens a File, both through the given c_2.
package s3;

import android.util.Log;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;
import java.io.File;
import java.io.IOException;
import x3.c_2;

public final class b_2 implements DataFetcher<Object> {
   public final Object model;
   public final c_2 opener;
   public final int kind;
   public Object data;

   public b_2(Object model, c_2 opener, int kind) {
      this.model = model;
      this.opener = opener;
      this.kind = kind;
   }

   @Override
   public void loadData(Priority priority, DataCallback<? super Object> callback) {
      try {
         data = kind == 2 ? opener.open((File) model) : opener.decode((String) model);
         callback.onDataReady(data);
      } catch (Exception e) {
         if (Log.isLoggable("DataFetcher", Log.DEBUG)) {
            Log.d("DataFetcher", "Failed to load data", e);
         }
         callback.onLoadFailed(e);
      }
   }

   @Override
   public void cleanup() {
      if (data != null) {
         try {
            opener.close(data);
         } catch (IOException ignored) {
         }
      }
   }

   @Override
   public void cancel() {
   }

   @Override
   public Class<Object> getDataClass() {
      return opener.getDataClass();
   }

   @Override
   public DataSource getDataSource() {
      return DataSource.LOCAL;
   }
}
