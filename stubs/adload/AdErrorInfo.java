// Stand-in for the next-gen Google Mobile Ads SDK's load error (not served), which this tree names adload.AdErrorInfo.
package adload;

public final class AdErrorInfo {
    /** The request went through but no ad filled it: the only outcome of these stand-ins. */
    public static final int NO_FILL = 3;

    private final int code;
    private final String message;

    public AdErrorInfo(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /** Posts a no-fill failure to callback on the main thread, as the SDK reports a request no ad filled. */
    public static void postNoFill(AdLoadCallback callback) {
        new android.os.Handler(android.os.Looper.getMainLooper())
                .post(() -> callback.onAdFailedToLoad(new AdErrorInfo(NO_FILL, "No ad to show")));
    }
}
