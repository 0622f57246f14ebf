/*
 * Radio button that can tint its button with a state list derived from theme colors.
 * setUseMaterialThemeColors applies or clears that tint and builds the list once on first use;
 * onAttachedToWindow reapplies it when the flag is on but no tint is set.
 */
package ui.material.radio;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.widget.CompoundButtonCompat;

import com.google.android.material.color.MaterialColors;

public final class ThemedRadioButton extends AppCompatRadioButton {

    /**
     * A ColorStateList returns the color of the first spec the current state matches, and a
     * negative attribute means that state must be absent; entry i pairs with color i below.
     */
    public static final int[][] STATE_COLORS =
            new int[][]{
                    new int[]{android.R.attr.state_enabled, android.R.attr.state_checked},
                    new int[]{android.R.attr.state_enabled, -android.R.attr.state_checked},
                    new int[]{-android.R.attr.state_enabled, android.R.attr.state_checked},
                    new int[]{-android.R.attr.state_enabled, -android.R.attr.state_checked},
            };

    public ColorStateList colorStateList;

    public ThemedRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean useMaterialThemeColors;

    private ColorStateList getMaterialThemeColorsTintList() {
        // Built on the first call and then reused; nothing in this class resets it.
        if (colorStateList == null) {
            // Theme color attributes; each state blends the first two over the third at the given alpha
            int color3 = MaterialColors.getColor(this, 2130968858);
            int color2 = MaterialColors.getColor(this, 2130968878);
            int color = MaterialColors.getColor(this, 2130968901);
            // With alpha 1 the first entry is the first color read, unblended; the other three
            // layer the second color over the base at 54% or 38%.
            colorStateList = new ColorStateList(STATE_COLORS, new int[]{
                    MaterialColors.layer(color, color3, 1f),
                    MaterialColors.layer(color, color2, 0.54f),
                    MaterialColors.layer(color, color2, 0.38f),
                    MaterialColors.layer(color, color2, 0.38f),
            });
        }

        return colorStateList;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // The null check leaves a tint set elsewhere in place; the theme list is reapplied only
        // when no tint is set.
        if (useMaterialThemeColors && CompoundButtonCompat.getButtonTintList(this) == null) {
            setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean enabled) {
        useMaterialThemeColors = enabled;

        if (useMaterialThemeColors) {
            CompoundButtonCompat.setButtonTintList(this, getMaterialThemeColorsTintList());
        } else {
            CompoundButtonCompat.setButtonTintList(this, null);
        }
    }
}
