// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in app/ads4/AdLoadListener.kt): an HTTP response holder around the open connection.
package h3;

public class a_2 {
    public final java.net.HttpURLConnection connection;

    public a_2(java.net.HttpURLConnection connection) {
        this.connection = connection;
    }
}
