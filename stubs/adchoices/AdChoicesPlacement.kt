// Stand-in for the next-gen Google Mobile Ads SDK's AdChoices placement (SDK internals under a renamed package, not served; written from the callers in ads/util/AdResponseUtils.kt): the corner the
// AdChoices icon goes to.
package adchoices

enum class AdChoicesPlacement { TOP_LEFT, TOP_RIGHT, BOTTOM_RIGHT, BOTTOM_LEFT }
