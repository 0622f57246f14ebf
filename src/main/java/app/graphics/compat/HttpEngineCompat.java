/*
 * Static one-line wrappers that set QUIC options and Brotli support on an HttpEngine builder, and
 * construct a Gainmap from a bitmap.
 */
package app.graphics.compat;

import android.graphics.Bitmap;
import android.graphics.Gainmap;
import android.net.http.HttpEngine;
import android.net.http.QuicOptions;

public abstract class HttpEngineCompat {
    public static void applyQuicOptions(HttpEngine.Builder builder, QuicOptions quicOptions) { builder.setQuicOptions(quicOptions); }
    public static void applyBrotli(HttpEngine.Builder builder, boolean brotli) { builder.setEnableBrotli(brotli); }
    public static Gainmap createGainmap(Bitmap gainmapContents) { return new Gainmap(gainmapContents); }
}
