// Stand-in for the Vungle/Liftoff SDK (com.vungle.ads, not served): an SDK error (code and message).
package com.vungle.ads;

public class VungleError extends Exception {
    private final int code;

    public VungleError(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
