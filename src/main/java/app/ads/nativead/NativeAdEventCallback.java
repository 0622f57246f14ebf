/*
 * Marker callback type adding no members beyond those of B4.e_2.
 */
package app.ads.nativead;

public interface NativeAdEventCallback extends B4.e_2 {
}
