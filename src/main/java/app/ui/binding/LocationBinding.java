/*
 * Holds the location screen's views as final fields so callers reach them without repeated
 * lookups. inflate builds the tree from fragment_location and hands its root to bind, which finds
 * each of the thirteen child views by id and passes them with the root to the constructor. bind
 * can also be called on a tree inflated elsewhere. Every field is set once and never reassigned,
 * so a binding stays tied to the tree it was built from, and getRoot returns that tree's top
 * layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.valtavo.proxy.unblock.privatevpn.fastvpn.R;
import com.yandex.mobile.ads.banner.BannerAdView;

/**
 * Views of fragment_location (the current IP and location screen): the address, place, time zone
 * and flag, the connection status and connect button, and the banner containers.
 */
public final class LocationBinding implements ViewBinding {

    /**
     * The top of the inflated tree. bind casts the root to ConstraintLayout, so a layout whose top
     * element is another class fails there with a ClassCastException.
     */
    public final ConstraintLayout rootView;

    public final ImageView backButton;

    public final ProgressBar progressBar;

    public final TextView tvIp;

    public final TextView tvLocation;

    public final TextView tvTimeZone;

    public final ImageView imgFlag;

    public final TextView txtStatus;

    public final View div;

    public final TextView txtVPNDEs;

    public final MaterialButton btnConnect;

    public final FrameLayout bannerContainer;

    public final FrameLayout adaptiveBannerLayout;

    public final BannerAdView yandexBanner;

    /**
     * Takes the views in the order bind finds them and stores each as passed, with no checks of
     * its own. A caller building one directly is answerable for every argument.
     */
    public LocationBinding(ConstraintLayout rootView, ImageView backButton, ProgressBar progressBar, TextView tvIp, TextView tvLocation, TextView tvTimeZone, ImageView imgFlag, TextView txtStatus, View div, TextView txtVPNDEs, MaterialButton btnConnect, FrameLayout bannerContainer, FrameLayout adaptiveBannerLayout, BannerAdView yandexBanner) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.progressBar = progressBar;
        this.tvIp = tvIp;
        this.tvLocation = tvLocation;
        this.tvTimeZone = tvTimeZone;
        this.imgFlag = imgFlag;
        this.txtStatus = txtStatus;
        this.div = div;
        this.txtVPNDEs = txtVPNDEs;
        this.btnConnect = btnConnect;
        this.bannerContainer = bannerContainer;
        this.adaptiveBannerLayout = adaptiveBannerLayout;
        this.yandexBanner = yandexBanner;
    }

    /**
     * Inflates with the attach flag forced to false, so the parent only supplies layout params,
     * then adds the root itself when asked. parent must be non-null whenever attachToParent is
     * true, because addView is called on it. Either way the new tree goes through bind, so a
     * missing view fails here too.
     */
    public static LocationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_location, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Fails with the resource name of the first required view the layout lacks. */
    public static LocationBinding bind(View root) {
        // id is reassigned just before each lookup, so when one comes back null the nested checks
        // fall through with id still naming that view. For example, if back_button and
        // progress_bar are found but tv_ip is not, control skips to the throw with id equal to
        // R.id.tv_ip. The lookups run in a fixed order, so only the first missing view is reported
        // even when several are absent.
        int id = R.id.back_button;
        ImageView backButton = ViewBindings.findChildViewById(root, id);
        if (backButton != null) {
            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(root, id);
            if (progressBar != null) {
                id = R.id.tv_ip;
                TextView tvIp = ViewBindings.findChildViewById(root, id);
                if (tvIp != null) {
                    id = R.id.tv_location;
                    TextView tvLocation = ViewBindings.findChildViewById(root, id);
                    if (tvLocation != null) {
                        id = R.id.tv_time_zone;
                        TextView tvTimeZone = ViewBindings.findChildViewById(root, id);
                        if (tvTimeZone != null) {
                            id = R.id.img_flag;
                            ImageView imgFlag = ViewBindings.findChildViewById(root, id);
                            if (imgFlag != null) {
                                id = R.id.txt_status;
                                TextView txtStatus = ViewBindings.findChildViewById(root, id);
                                if (txtStatus != null) {
                                    id = R.id.div;
                                    View div = ViewBindings.findChildViewById(root, id);
                                    if (div != null) {
                                        id = R.id.txt_vpn_des;
                                        TextView txtVPNDEs = ViewBindings.findChildViewById(root, id);
                                        if (txtVPNDEs != null) {
                                            id = R.id.btn_connect;
                                            MaterialButton btnConnect = ViewBindings.findChildViewById(root, id);
                                            if (btnConnect != null) {
                                                id = R.id.banner_container;
                                                FrameLayout bannerContainer = ViewBindings.findChildViewById(root, id);
                                                if (bannerContainer != null) {
                                                    id = R.id.adaptive_banner_layout;
                                                    FrameLayout adaptiveBannerLayout = ViewBindings.findChildViewById(root, id);
                                                    if (adaptiveBannerLayout != null) {
                                                        id = R.id.banner_ad_view;
                                                        BannerAdView yandexBanner = ViewBindings.findChildViewById(root, id);
                                                        if (yandexBanner != null) {
                                                            // Reached only when all thirteen lookups returned
                                                            // views. The cast of root happens here, after the
                                                            // children are found, so a missing child is reported
                                                            // before a wrong root class.
                                                            return new LocationBinding((ConstraintLayout) root, backButton, progressBar, tvIp, tvLocation, tvTimeZone, imgFlag, txtStatus, div, txtVPNDEs, btnConnect, bannerContainer, adaptiveBannerLayout, yandexBanner);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the held id into its package-qualified resource name, so the
        // message names the view instead of showing a number. The failure surfaces as a
        // NullPointerException carrying that name.
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
