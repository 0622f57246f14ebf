// Stand-in for the measurement SDK's relocated protobuf writer under the obfuscated name zzada (Play services
// internals; the served play-services-measurement has no such class, so it stands under the gms. package; called
// members only, written from the callers in ads/util/CommonUtils.kt): the encoded size of a varint.
package gms.internal.measurement;

public final class zzada {
    private zzada() {}

    /** Bytes a protobuf varint takes for value read as unsigned 32 bits (1 to 5). */
    public static int zzE(int value) {
        return (352 - Integer.numberOfLeadingZeros(value) * 9) >>> 6;
    }
}
