/*
 * Numbered validation rules for parsed values and lists, plus a platform probe returned as the
 * supplier result. The variant given to the constructor fixes which branch isValid takes. Each
 * branch casts the value directly, so a value of the wrong runtime type throws ClassCastException.
 * get does not depend on the variant.
 */
package app.graphics.compat;

import android.graphics.Bitmap;
import android.os.Build;
import android.util.Log;

import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ParsingValidatorsKt;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div.storage.database.DatabaseOpenHelperProvider;

import java.util.List;

import com.bumptech.glide.util.GlideSuppliers;

// One shared class for several rules; the variant picks the check.
public final class RuleValidator implements GlideSuppliers.GlideSupplier<Object>, DatabaseOpenHelperProvider, ValueValidator, ListValidator {
    public final int variant;

    @Override
    public boolean isValid(Object value) {
        // Variant 8 needs a string that does not start or end with a slash and has at least one
        // character. Variant 12 needs a double above zero, and variant 22 a double from 0 to 1
        // inclusive. Every other variant, including unlisted ones, needs a long of zero or more,
        // so 0L passes and -1L fails.
        switch (variant) {
            case 2:
                return (Long) value >= 0L;
            case 3:
                return (Long) value >= 0L;
            case 4:
                return (Long) value >= 0L;
            case 5:
                return (Long) value >= 0L;
            case 6:
                return (Long) value >= 0L;
            case 7:
                return (Long) value >= 0L;
            case 8:
                // Example: "a/b" passes, while "/a" and "a/" fail.
                return ParsingValidatorsKt.doesMatch((String) value, "^(?!/)(.+)(?<!/)$");
            case 9:
                return (Long) value >= 0L;
            case 10:
                return (Long) value >= 0L;
            case 12:
                return (Double) value > 0.0;
            case 13:
                return (Long) value >= 0L;
            case 14:
                return (Long) value >= 0L;
            case 15:
                return (Long) value >= 0L;
            case 16:
                return (Long) value >= 0L;
            case 18:
                return (Long) value >= 0L;
            case 20:
                return (Long) value >= 0L;
            case 21:
                return (Long) value >= 0L;
            case 22:
                {
                    double doubleValue = (Double) value;
                    // Example: 0.0 and 1.0 pass because both bounds are inclusive, while 1.5 and
                    // -0.1 fail.
                    return doubleValue >= 0.0 && doubleValue <= 1.0;
                }
            case 23:
                return (Long) value >= 0L;
            case 24:
                return (Long) value >= 0L;
            case 25:
                return (Long) value >= 0L;
            case 26:
                return (Long) value >= 0L;
            case 28:
                return (Long) value >= 0L;
            default:
                return (Long) value >= 0L;
        }
    }

    @Override
    public boolean isValid(List list) {
        // Every variant requires at least one element, so an empty list is rejected whatever the
        // variant.
        switch (variant) {
            case 11:
                return list.size() >= 1;
            case 17:
                return list.size() >= 1;
            case 19:
                return list.size() >= 1;
            default:
                return list.size() >= 1;
        }
    }

    public RuleValidator(int variant) {
        this.variant = variant;
    }

    @Override
    public Object get() {
        int sdkInt = Build.VERSION.SDK_INT;
        boolean needsWorkaround = false;
        // Only API 34 is probed: a failed hardware copy means the gainmap workaround is needed
        if (sdkInt == 34) {
            // A 1x1 ALPHA_8 bitmap is enough for the probe; it is recycled right after the copy
            // attempt because only the copy result matters.
            Bitmap probe = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);
            Bitmap hardwareCopy = probe.copy(Bitmap.Config.HARDWARE, false);
            probe.recycle();
            // copy returns null when the hardware copy cannot be made, and that is what flags the
            // workaround.
            if (hardwareCopy == null) {
                needsWorkaround = true;
            }
            // Logged only when verbose logging is enabled for this tag.
            if (Log.isLoggable("GainmapWorkaroundCalc", 2)) {
                Log.v("GainmapWorkaroundCalc", "calculateNeedsGainmapDecodeWorkaround=" + needsWorkaround);
            }
            if (hardwareCopy != null) {
                hardwareCopy.recycle();
            }
        }
        // On any API level other than 34 the result is false without probing.
        return needsWorkaround;
    }
}
