/*
 * Marker type that adds nothing to what it inherits from A4.g_2.
 */
package app.ads.nativead;

public interface Disconnect extends A4.g_2 {
}
