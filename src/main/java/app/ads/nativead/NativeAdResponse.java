/*
 * Holds a native-ad response: the first nine constructor arguments go to B4.j and the rest into
 * final fields. The overrides expose images and video options, report no ad size and return false
 * from b().
 */
package app.ads.nativead;

import B4.H_2;

import I4.c_2;

import android.os.Bundle;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

public final class NativeAdResponse extends B4.j implements A4.g_2, Disconnect {
   public final List assets;
   public final B4.c_2 adChoices;
   public final boolean hasMedia;
   public final List images;
   public final H_2 videoOptions;
   public final List trackingUrls;
   public final boolean videoEnabled;
   public final c_2 mediaSettings;

   /**
    * Argument order differs from field order, so after the nine base arguments callers must pass
    * assets, trackingUrls, videoEnabled, mediaSettings, adChoices, videoOptions, hasMedia and
    * images in that sequence.
    */
   public NativeAdResponse(String id, LinkedHashSet keySet, String label, LinkedHashMap valueMap, Bundle extras, HashSet includedSet, HashSet excludedSet, Map properties, String source, List assets, List trackingUrls, boolean videoEnabled, c_2 mediaSettings, B4.c_2 adChoices, H_2 videoOptions, boolean hasMedia, List images) {
      super(id, keySet, label, valueMap, extras, includedSet, excludedSet, properties, source);
      this.assets = assets;
      this.trackingUrls = trackingUrls;
      this.videoEnabled = videoEnabled;
      this.mediaSettings = mediaSettings;
      this.adChoices = adChoices;
      this.videoOptions = videoOptions;
      this.hasMedia = hasMedia;
      this.images = images;
   }

   @Override
   public final List c() {
      return this.images;
   }

   @Override
   public final A4.a_2 getAdSize() {
      // This response has no size, so callers of getAdSize must handle null.
      return null;
   }

   @Override
   public final H_2 a() {
      return this.videoOptions;
   }

   @Override
   public final boolean b() {
      return false;
   }
}
