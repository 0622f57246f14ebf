// Stand-in for the next-gen Google Mobile Ads SDK's native ad video content (obfuscated SDK internals, not served; called members only, written from the callers in ads/util/AdResponseUtils.kt): marks a
// native ad that has a video.
package ads_mobile_sdk

class VideoContent
