// Stand-in for Glide's ByteArrayLoader fetcher (package-private in the library, obfuscated here):
// only the members the project's loaders call. Hands the model's bytes on through the converter.
package x3;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;

public final class m_2 implements DataFetcher<Object> {
   public final int kind;
   public final byte[] model;
   public final c_2 converter;

   public m_2(int kind, byte[] model, c_2 converter) {
      this.kind = kind;
      this.model = model;
      this.converter = converter;
   }

   @Override
   public void loadData(Priority priority, DataCallback<? super Object> callback) {
      callback.onDataReady(converter.convert(model));
   }

   @Override
   public void cleanup() {
   }

   @Override
   public void cancel() {
   }

   @Override
   public Class<Object> getDataClass() {
      return converter.getDataClass();
   }

   @Override
   public DataSource getDataSource() {
      return DataSource.LOCAL;
   }
}
