/*
 * Binds a shimmer loading placeholder: a ShimmerFrameLayout root and five placeholder views with
 * the ids shimmer_view_1 to shimmer_view_5. inflate builds variant 0 from shimmer_native_banner
 * and inflate2 builds variant 1 from shimmer_native_small. Both look children up in a fixed order
 * and fail on the first one missing. The two layouts require different container views, but the
 * binding stores the same six views either way.
 */
package app.ui.binding;

import com.valtavo.proxy.unblock.privatevpn.fastvpn.R;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

import binding.BindingHolder;
import util.AppConfig;

public final class ShimmerPlaceholderBinding implements BindingHolder {
    /**
     * Records which layout the binding came from (0 banner, 1 small, or whatever the constructor's
     * caller passes); getRoot returns shimmerLayout for every value.
     */
    public final int variant;

    @Override
    public View getRoot() {
        if (variant == 0) {
            return shimmerLayout;
        } else {
            return shimmerLayout;
        }
    }

    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    /**
     * placeholderOne to placeholderFive hold shimmer_view_1 to shimmer_view_5 in that order when
     * the binding is built by either inflate method.
     */
    @NonNull
    public final View placeholderOne;

    @NonNull
    public final View placeholderTwo;

    @NonNull
    public final View placeholderThree;

    @NonNull
    public final View placeholderFour;

    @NonNull
    public final View placeholderFive;

    /**
     * The variant is taken as given and the five views are stored in argument order; nothing
     * checks their type.
     */
    public ShimmerPlaceholderBinding(@NonNull ShimmerFrameLayout shimmerLayout, @NonNull View view1, @NonNull View view2, @NonNull View view3, @NonNull View view4, @NonNull View view5, int variant) {
        this.variant = variant;
        this.shimmerLayout = shimmerLayout;
        this.placeholderOne = view1;
        this.placeholderTwo = view2;
        this.placeholderThree = view3;
        this.placeholderFour = view4;
        this.placeholderFive = view5;
    }

    public static ShimmerPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the caller attaches the root; the root must be a
        // ShimmerFrameLayout or the cast at the end throws.
        View view = inflater.inflate(R.layout.shimmer_native_banner, null, false);
        // The id of the last lookup is kept so a missing view can be reported by name
        int id = R.id.shimmer_view_1;
        View view1 = AppConfig.findChildViewById(view, R.id.shimmer_view_1);
        if (view1 != null) {
            id = R.id.shimmer_view_2;
            View view2 = AppConfig.findChildViewById(view, R.id.shimmer_view_2);
            if (view2 != null) {
                // image_container and native_banner_layout are checked between the second and
                // third placeholders but not stored; a banner layout missing either one fails
                // here.
                id = R.id.image_container;
                LinearLayout imageContainer = (LinearLayout) AppConfig.findChildViewById(view, R.id.image_container);
                if (imageContainer != null) {
                    id = R.id.native_banner_layout;
                    ConstraintLayout nativeBannerLayout = (ConstraintLayout) AppConfig.findChildViewById(view, R.id.native_banner_layout);
                    if (nativeBannerLayout != null) {
                        id = R.id.shimmer_view_3;
                        View view3 = AppConfig.findChildViewById(view, R.id.shimmer_view_3);
                        if (view3 != null) {
                            id = R.id.shimmer_view_4;
                            View view4 = AppConfig.findChildViewById(view, R.id.shimmer_view_4);
                            if (view4 != null) {
                                id = R.id.shimmer_view_5;
                                View view5 = AppConfig.findChildViewById(view, R.id.shimmer_view_5);
                                if (view5 != null) {
                                    return new ShimmerPlaceholderBinding((ShimmerFrameLayout) view, view1, view2, view3, view4, view5, 0);
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still names the failed lookup; for example, a banner layout without
        // native_banner_layout reports that id rather than shimmer_view_3.
        String path = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(path));
    }

    public static ShimmerPlaceholderBinding inflate2(@NonNull LayoutInflater inflater) {
        // Same lookups as inflate minus native_banner_layout, which the small layout need not
        // contain; image_container is still required.
        View view = inflater.inflate(R.layout.shimmer_native_small, null, false);
        int id = R.id.shimmer_view_1;
        View view1 = AppConfig.findChildViewById(view, R.id.shimmer_view_1);
        if (view1 != null) {
            id = R.id.shimmer_view_2;
            View view2 = AppConfig.findChildViewById(view, R.id.shimmer_view_2);
            if (view2 != null) {
                id = R.id.image_container;
                LinearLayout container = (LinearLayout) AppConfig.findChildViewById(view, R.id.image_container);
                if (container != null) {
                    id = R.id.shimmer_view_3;
                    View view3 = AppConfig.findChildViewById(view, R.id.shimmer_view_3);
                    if (view3 != null) {
                        id = R.id.shimmer_view_4;
                        View view4 = AppConfig.findChildViewById(view, R.id.shimmer_view_4);
                        if (view4 != null) {
                            id = R.id.shimmer_view_5;
                            View view5 = AppConfig.findChildViewById(view, R.id.shimmer_view_5);
                            if (view5 != null) {
                                // Variant 1 marks the small layout; getRoot treats it the same as
                                // 0.
                                return new ShimmerPlaceholderBinding((ShimmerFrameLayout) view, view1, view2, view3, view4, view5, 1);
                            }
                        }
                    }
                }
            }
        }
        // Reached when any of the six lookups fails, with id holding that lookup.
        String path = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(path));
    }

}
