// Stands for an obfuscated media3 DataSpec: the uri and range of one request.
package E0;

import android.net.Uri;
import java.util.Map;

public final class l_2 {
    private final Uri uri;
    private final long uriPositionOffset;
    private final int httpMethod;
    private final byte[] httpBody;
    private final Map<String, String> httpRequestHeaders;
    private final long position;
    private final long length;
    private final String key;
    private final int flags;

    public l_2(Uri uri, long uriPositionOffset, int httpMethod, byte[] httpBody,
            Map<String, String> httpRequestHeaders, long position, long length, String key, int flags) {
        // No argument checks here; media3's DataSpec throws IllegalArgumentException on a negative
        // position or on a length that is neither positive nor unset.
        this.uri = uri;
        this.uriPositionOffset = uriPositionOffset;
        this.httpMethod = httpMethod;
        this.httpBody = httpBody;
        this.httpRequestHeaders = httpRequestHeaders;
        this.position = position;
        this.length = length;
        this.key = key;
        this.flags = flags;
    }
}
