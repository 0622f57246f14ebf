/*
 * Marker interface that declares no methods.
 */
package app.splash;

public interface SplashMarker {
}
