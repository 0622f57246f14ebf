// Stand-in for Glide's merged converter/decoder/opener lambdas (ByteArrayLoader.Converter,
// DataUrlLoader.DataDecoder, FileLoader.FileOpener; obfuscated library internals, not served):
// only the members the project's loaders call. Kind 3 decodes "data:" URLs into streams.
package x3;

import android.os.ParcelFileDescriptor;
import android.util.Base64;
import java.io.ByteArrayInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class c_2 {
   public final int kind;

   public c_2(int kind) {
      this.kind = kind;
   }

   /** Kind 0: bytes as a ByteBuffer; any other kind: bytes as an InputStream. */
   public Object convert(byte[] bytes) {
      if (kind == 0) {
         return ByteBuffer.wrap(bytes);
      }
      return new ByteArrayInputStream(bytes);
   }

   /** Kind 2: the file as a ParcelFileDescriptor; any other kind: the file as an InputStream. */
   public Object open(File file) throws FileNotFoundException {
      if (kind == 2) {
         return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
      }
      return new FileInputStream(file);
   }

   /** Decodes a base64 "data:" URL into a stream of its bytes. */
   public Object decode(String url) {
      if (!url.startsWith("data:image")) {
         throw new IllegalArgumentException("Not a valid image data URL.");
      }
      int comma = url.indexOf(',');
      if (comma == -1) {
         throw new IllegalArgumentException("Missing comma in data URL.");
      }
      if (!url.substring(0, comma).endsWith(";base64")) {
         throw new IllegalArgumentException("Not a base64 image data URL.");
      }
      return new ByteArrayInputStream(Base64.decode(url.substring(comma + 1), Base64.DEFAULT));
   }

   public void close(Object data) throws IOException {
      if (data instanceof Closeable) {
         ((Closeable) data).close();
      }
   }

   public Class getDataClass() {
      if (kind == 0) {
         return ByteBuffer.class;
      }
      if (kind == 2) {
         return ParcelFileDescriptor.class;
      }
      return InputStream.class;
   }
}
