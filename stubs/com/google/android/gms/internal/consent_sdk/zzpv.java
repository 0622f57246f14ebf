// Stand-in for com.google.android.gms.internal.consent_sdk.zzpv (the consent SDK's relocated protobuf writer, not
// served; called members only, written from the callers in ads/util/CommonUtils.kt): the encoded size of a varint.
package com.google.android.gms.internal.consent_sdk;

public final class zzpv {
    private zzpv() {}

    /** Bytes a protobuf varint takes for value read as unsigned 32 bits (1 to 5). */
    public static int zzC(int value) {
        return (352 - Integer.numberOfLeadingZeros(value) * 9) >>> 6;
    }
}
