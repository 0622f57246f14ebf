// Stand-in for B4.e_2, an R8-renamed type of the next-gen Google Mobile Ads SDK (not served): ad event callbacks
// (all optional here: no ad is ever shown).
package B4;

public interface e_2 {
    default void onAdImpression() {}

    default void onAdClicked() {}

    /** An ad event of the shown ad (impression, click, open): none here. */
    default void onAdEvent() {}

    /** The shown ad earned a paid value: never here. */
    default void onPaidEvent(app.ads.reward.RewardItem value) {}
}
