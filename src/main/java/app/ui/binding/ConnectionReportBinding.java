/*
 * Holds the report screen's views as final public fields that the constructor sets once, so
 * callers use each view by field instead of looking it up again. The binding inflates nothing and
 * looks nothing up, so whoever builds it must pass views from one inflated tree. getRoot returns
 * the first ConstraintLayout argument typed as ConstraintLayout, so callers need no cast.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * The connection report screen (fragment_report): the ad frame, back and reaction buttons, the
 * report texts, the rating layout and the server flag.
 */
public final class ConnectionReportBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    public final FrameLayout adFrame;
    public final ImageButton back;
    public final MaterialButton btnDislike;
    public final MaterialButton btnLike;
    /** txt_report_time: the session time, shown with the protocol tag. */
    public final TextView protocol;
    /** txt_report_data: the server's IP address. */
    public final TextView ipAddress;
    public final ConstraintLayout ratingLayout;
    public final ImageView serverFlag;
    public final AppCompatTextView title;
    /** txt_report_title: the server's city. */
    public final MaterialTextView serverName;

    /**
     * Arguments are positional and several share a type: two MaterialButtons, two TextViews and
     * two ConstraintLayouts. Swapping btnDislike with btnLike, or protocol with ipAddress, still
     * compiles but wires the wrong view.
     */
    public ConnectionReportBinding(ConstraintLayout rootView, FrameLayout adFrame, ImageButton back,
                                   MaterialButton btnDislike, MaterialButton btnLike, TextView protocol,
                                   TextView ipAddress, ConstraintLayout ratingLayout, ImageView serverFlag,
                                   AppCompatTextView title, MaterialTextView serverName) {
        this.rootView = rootView;
        this.adFrame = adFrame;
        this.back = back;
        this.btnDislike = btnDislike;
        this.btnLike = btnLike;
        this.protocol = protocol;
        this.ipAddress = ipAddress;
        this.ratingLayout = ratingLayout;
        this.serverFlag = serverFlag;
        this.title = title;
        this.serverName = serverName;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
