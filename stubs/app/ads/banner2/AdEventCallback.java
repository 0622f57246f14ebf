// Stand-in for the next-gen Google Mobile Ads SDK's banner ad event callback (SDK internals under this package, not served): the ad event callbacks, all optional.
package app.ads.banner2;

public interface AdEventCallback extends B4.e_2 {
}
