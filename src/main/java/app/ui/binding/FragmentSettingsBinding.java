/*
 * Stores the settings screen's twenty-three views as final fields that the constructor fills once.
 * The class inflates nothing, and its caller must supply the views in declaration order. getRoot
 * returns the outer layout typed as ConstraintLayout, so callers can change its constraints
 * without a cast.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * View binding for layout fragment_settings; fields are named after the layout's view ids.
 * settingsItem2 may be null (its lookup is not checked by SettingsBindingInflater).
 */
public final class FragmentSettingsBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialTextView settingsItem1;
    /**
     * Any use of this field needs a null check. The class comment extends that allowance to this
     * field alone.
     */
    public final MaterialTextView settingsItem2;
    public final MaterialTextView settingsItem3;
    public final MaterialTextView settingsItem4;
    public final MaterialTextView settingsItem5;
    public final MaterialTextView settingsItem6;
    public final MaterialTextView settingsItem7;
    public final MaterialTextView settingsItem8;
    /**
     * This is the ninth of the numbered text items, between settingsItem8 and settingsItem10, so
     * constructor callers must pass it in that slot.
     */
    public final MaterialTextView buttonDetailMinutes;
    public final MaterialTextView settingsItem10;
    public final MaterialTextView settingsItem11;
    public final MaterialTextView settingsItem12;
    public final MaterialTextView settingsItem13;
    public final MaterialTextView settingsItem14;
    public final ImageView settingsIcon;
    public final ImageView imageStatus;
    public final View settingsLine;
    public final ConstraintLayout loadingContainer;
    public final MaterialTextView settingsItem15;
    /**
     * A second ConstraintLayout, held apart from rootView. The constructor does not compare the
     * two, so code that shows or hides one should not assume the other follows.
     */
    public final ConstraintLayout rootSettings;
    public final MaterialTextView txtGroupTitle;
    public final MaterialTextView settingsItem17;

    /**
     * Seventeen of the twenty-three parameters are MaterialTextView, so a shifted argument still
     * compiles. This parameter order is the contract with whoever builds the binding.
     */
    public FragmentSettingsBinding(ConstraintLayout rootView, MaterialTextView settingsItem1, MaterialTextView settingsItem2, MaterialTextView settingsItem3, MaterialTextView settingsItem4, MaterialTextView settingsItem5, MaterialTextView settingsItem6, MaterialTextView settingsItem7, MaterialTextView settingsItem8, MaterialTextView buttonDetailMinutes, MaterialTextView settingsItem10, MaterialTextView settingsItem11, MaterialTextView settingsItem12, MaterialTextView settingsItem13, MaterialTextView settingsItem14, ImageView settingsIcon, ImageView imageStatus, View settingsLine, ConstraintLayout loadingContainer, MaterialTextView settingsItem15, ConstraintLayout rootSettings, MaterialTextView txtGroupTitle, MaterialTextView settingsItem17) {
        this.rootView = rootView;
        this.settingsItem1 = settingsItem1;
        this.settingsItem2 = settingsItem2;
        this.settingsItem3 = settingsItem3;
        this.settingsItem4 = settingsItem4;
        this.settingsItem5 = settingsItem5;
        this.settingsItem6 = settingsItem6;
        this.settingsItem7 = settingsItem7;
        this.settingsItem8 = settingsItem8;
        this.buttonDetailMinutes = buttonDetailMinutes;
        this.settingsItem10 = settingsItem10;
        this.settingsItem11 = settingsItem11;
        this.settingsItem12 = settingsItem12;
        this.settingsItem13 = settingsItem13;
        this.settingsItem14 = settingsItem14;
        this.settingsIcon = settingsIcon;
        this.imageStatus = imageStatus;
        this.settingsLine = settingsLine;
        this.loadingContainer = loadingContainer;
        this.settingsItem15 = settingsItem15;
        this.rootSettings = rootSettings;
        this.txtGroupTitle = txtGroupTitle;
        this.settingsItem17 = settingsItem17;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
