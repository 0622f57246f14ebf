/*
 * Holds the account screen's views in final fields that the constructor sets once. inflate hands
 * inflation to AccountFragmentBindingInflater, and getRoot returns the root layout the fragment
 * shows.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.account.screen.AccountFragmentBindingInflater;

/**
 * The account screen (layout R.layout.fragment_account), built by AccountFragmentBindingInflater; the fields carry
 * the names AccountFragment reads, the constructor takes the views in the inflater's order.
 */
public final class AccountFragmentBinding implements ViewBinding {

    /**
     * The root of the inflated tree, and what getRoot returns.
     */
    public final ConstraintLayout rootView;
    public final ImageButton backButton;
    /** button_detail_buy_package */
    public final MaterialButton btnRestorePurchase;
    /** button_detail_minutes */
    public final MaterialButton btnDeleteAccount;
    /** button_detail_see_device */
    public final MaterialButton btnSignOut;
    public final RecyclerView devicesRecycler;
    /** image_flag */
    public final AppCompatImageView imgDevicesArrow;
    /** image_status */
    public final ImageView imgSubClose;
    /** loading_anim */
    public final ConstraintLayout loading;
    /**
     * loading and loadingContainer have the same type, so swapping their constructor arguments
     * would still compile but bind the wrong view.
     */
    public final ConstraintLayout loadingContainer;
    /** account_divider */
    public final View viewSubscription;
    /** text_detail_value_expire */
    public final TextView txtUserName;
    /** text_package_minute */
    public final MaterialTextView txtUserId;
    /** text_package_minute_subtitle */
    public final MaterialTextView txtDevicesCount;
    /** txt_session_id */
    public final MaterialTextView txtPackageUpgrade;

    /**
     * Parameters follow the inflater's order. Arguments of the same type, such as the three
     * MaterialButtons or the three MaterialTextViews, can be swapped without a compile error, so
     * the inflater and this list must change together.
     */
    public AccountFragmentBinding(ConstraintLayout rootView, ImageButton backButton, MaterialButton btnRestorePurchase,
                                  MaterialButton btnDeleteAccount, MaterialButton btnSignOut, RecyclerView devicesRecycler,
                                  AppCompatImageView imgDevicesArrow, ImageView imgSubClose, ConstraintLayout loading,
                                  ConstraintLayout loadingContainer, View viewSubscription, TextView txtUserName,
                                  MaterialTextView txtUserId, MaterialTextView txtDevicesCount, MaterialTextView txtPackageUpgrade) {
        // Each argument is stored as given; the constructor does no lookups of its own.
        this.rootView = rootView;
        this.backButton = backButton;
        this.btnRestorePurchase = btnRestorePurchase;
        this.btnDeleteAccount = btnDeleteAccount;
        this.btnSignOut = btnSignOut;
        this.devicesRecycler = devicesRecycler;
        this.imgDevicesArrow = imgDevicesArrow;
        this.imgSubClose = imgSubClose;
        this.loading = loading;
        this.loadingContainer = loadingContainer;
        this.viewSubscription = viewSubscription;
        this.txtUserName = txtUserName;
        this.txtUserId = txtUserId;
        this.txtDevicesCount = txtDevicesCount;
        this.txtPackageUpgrade = txtPackageUpgrade;
    }

    /**
     * Static entry point in the usual binding style: the inflater object does the inflating and
     * the lookups, and attachToParent is passed through unchanged.
     */
    public static AccountFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return AccountFragmentBindingInflater.INSTANCE.invoke(inflater, parent, attachToParent);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
