/*
 * Static pass-through helpers that each call a single platform or AndroidX method. They set inset
 * types on a WindowInsets builder, turn off the long-lived flag on shortcuts and the metered flag
 * on VPN sessions, and open image assets. Others build codec performance points and save styleable
 * attribute data for a CoordinatorLayout.
 */
package app.platform.compat;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.ShortcutInfo;
import android.content.res.AssetFileDescriptor;
import android.content.res.TypedArray;
import android.graphics.Insets;
import android.media.MediaCodecInfo;
import android.net.Uri;
import android.net.VpnService;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.WindowInsets;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.io.FileNotFoundException;

public abstract class PlatformCompat {

    public static void applySystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemGestureInsets(insets);
    }

    public static void applyStableInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setStableInsets(insets);
    }

    public static void applySystemWindowInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemWindowInsets(insets);
    }

    public static void noop() {
    }

    public static void disableLongLived(ShortcutInfo.Builder builder) {
        builder.setLongLived(false);
    }

    public static void disableMetered(VpnService.Builder builder) {
        builder.setMetered(false);
    }

    public static AssetFileDescriptor openTypedImageAsset(
            ContentResolver resolver, Uri uri, Bundle opts) throws FileNotFoundException {
        return resolver.openTypedAssetFile(uri, "image/*", opts, null);
    }

    public static MediaCodecInfo.VideoCapabilities.PerformancePoint defaultPerformancePoint() {
        // Fixed point of 1280 by 720 pixels at 60 frames per second, the same as
        // createPerformancePoint(1280, 720, 60).
        return new MediaCodecInfo.VideoCapabilities.PerformancePoint(1280, 720, 60);
    }

    public static MediaCodecInfo.VideoCapabilities.PerformancePoint createPerformancePoint(
            int width, int height, int frameRate) {
        return new MediaCodecInfo.VideoCapabilities.PerformancePoint(width, height, frameRate);
    }

    public static void saveStyleableAttributes(CoordinatorLayout layout, Context context, int[] attrs, AttributeSet attrSet, TypedArray typedArray) {
        // The constant goes in as the default style attribute, and 0 as the default style
        // resource.
        layout.saveAttributeDataForStyleable(context, attrs, attrSet, typedArray, 2130968961, 0);
    }
}
