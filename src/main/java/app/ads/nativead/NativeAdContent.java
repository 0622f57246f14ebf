/*
 * Exposes a native ad's headline, body, call-to-action text, icon and media, and accepts an event
 * callback.
 */
package app.ads.nativead;

import B4.s_2;

public interface NativeAdContent extends B4.a_2 {
   String getBody();

   String getCallToAction();

   String getHeadline();

   s_2 getIcon();

   NativeMediaContent getMediaContent();

   void setAdEventCallback(NativeAdEventCallback adEventCallback);
}
