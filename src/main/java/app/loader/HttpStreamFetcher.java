/*
 * Adds no behavior of its own. The constructor passes the client and URL to Glide's OkHttp
 * fetcher, which does the loading, cancelling and cleanup.
 */
package app.loader;

import com.bumptech.glide.integration.okhttp3.OkHttpStreamFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import okhttp3.Call;

/**
 * Streams a GlideUrl through the shared OkHttp client (Glide's OkHttp integration fetcher).
 */
public final class HttpStreamFetcher extends OkHttpStreamFetcher {
   public HttpStreamFetcher(Call.Factory client, GlideUrl url) {
      super(client, url);
   }
}
