// Stand-in for the Yandex Mobile Ads SDK (com.yandex.mobile.ads, not served): the load failure handed to onAdFailedToLoad.
package com.yandex.mobile.ads.common;

public final class AdRequestError {
    /** The request went through but no ad filled it: the only outcome of this stand-in. */
    public static final int NO_FILL = 4;

    private final int code;
    private final String description;

    public AdRequestError(int code, String description) {
        this.code = code;
        this.description = description;
    }

    public int getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    static AdRequestError noFill() {
        return new AdRequestError(NO_FILL, "No ad to show");
    }
}
