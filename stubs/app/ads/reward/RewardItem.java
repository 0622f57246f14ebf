// Stand-in for the next-gen Google Mobile Ads SDK's paid-event value (obfuscated SDK type, not served): only the members the project's code calls.
// No ad is ever shown, so none is made.
package app.ads.reward;

public final class RewardItem {
}
