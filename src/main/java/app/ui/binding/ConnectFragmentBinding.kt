/*
 * Holds two groups of views: those the inflater passes in, and those found under the root with
 * findViewById while the binding is built. getRoot returns the root layout.
 */
package app.ui.binding

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import app.giftbox.GiftBoxView
import com.airbnb.lottie.LottieAnimationView
import com.valtavo.proxy.unblock.privatevpn.fastvpn.R

/**
 * Views of the connect screen (R.layout.connect_fragment). The constructor takes the views
 * ConnectBindingInflater looks up; the views the screen's helpers read besides those are found
 * under the root when the binding is built.
 */
class ConnectFragmentBinding(
    val rootView: ConstraintLayout,
    val adUnifiedContainer: FrameLayout,
    val bookmarkAdContainer: FrameLayout,
    val bottomAdContainer: FrameLayout,
    val bottomDivider: View,
    val connectButtonInclude: ConstraintLayout,
    val content: ConstraintLayout,
    val errorView: LinearLayout,
    val errorText: TextView,
    val flagViewIcon: ImageButton,
    val flagViewMode: ImageView,
    val icInfo: ImageButton,
    val lottieBtnCoroutine: LottieAnimationView,
    val lottieBtnCoroutine2: LottieAnimationView,
    val lottieProgress: LottieAnimationView,
    val mConIMMode: ProgressBar,
    val tb: LinearLayout,
    val relCon: ProgressBar,
    val tempBgView: View,
    val tvCityMode: AppCompatTextView,
    val tvIsConnected: AppCompatTextView,
    val tvLocation: AppCompatTextView,
    val tvLocationDetail: AppCompatTextView,
    val tvStatus: AppCompatTextView,
    val tvLocationMode: TextView,
    val tvTimer: AppCompatTextView,
    val vpnStatusFrame: FrameLayout
) : ViewBinding {

    /**
     * Each lookup runs once, at construction. The !! throws NullPointerException if the layout has
     * no view with that id, so a missing view fails when the binding is built, not when it is
     * first used.
     */
    val adFrame: FrameLayout = rootView.findViewById<FrameLayout>(R.id.adFrame)!!
    val adaptiveBannerLayout: FrameLayout = rootView.findViewById<FrameLayout>(R.id.adaptiveBannerLayout)!!
    val yandexBanner: FrameLayout = rootView.findViewById<FrameLayout>(R.id.yandexBanner)!!
    val adsLayout: FrameLayout = rootView.findViewById<FrameLayout>(R.id.adsLayout)!!
    /**
     * findViewById searches the whole tree under the root, including included layouts, and returns
     * the first view with the id.
     */
    val bgStatus: View = rootView.findViewById<View>(R.id.bgStatus)!!
    val btnIapCard: View = rootView.findViewById<View>(R.id.btnIapCard)!!
    val footerLayout: LinearLayout = rootView.findViewById<LinearLayout>(R.id.footerLayout)!!
    val giftBoxLayout: FrameLayout = rootView.findViewById<FrameLayout>(R.id.giftBoxLayout)!!
    /**
     * The result is cast to the declared type on assignment, so a view of another class under this
     * id throws ClassCastException at construction.
     */
    val giftBoxView: GiftBoxView = rootView.findViewById<GiftBoxView>(R.id.giftBoxView)!!
    // The gift box countdown (SplashCountdownTimer kind 3 writes it each second).
    val timerText: TextView = rootView.findViewById<TextView>(R.id.timerText)!!
    val imgMenu: ImageView = rootView.findViewById<ImageView>(R.id.imgMenu)!!
    val imgSubscription: ImageView = rootView.findViewById<ImageView>(R.id.imgSubscription)!!
    val imgRegion: ImageView = rootView.findViewById<ImageView>(R.id.imgRegion)!!
    val title: TextView = rootView.findViewById<TextView>(R.id.title)!!
    val statusText: TextView = rootView.findViewById<TextView>(R.id.statusText)!!
    /**
     * The three animation views found here are separate from the three the inflater passes in;
     * nothing in the binding starts or stops any of them.
     */
    val lottieVpnConnecting: LottieAnimationView = rootView.findViewById<LottieAnimationView>(R.id.lottieVpnConnecting)!!
    val lottieVpnDisconnect: LottieAnimationView = rootView.findViewById<LottieAnimationView>(R.id.lottieVpnDisconnect)!!
    val vpnLoader: LottieAnimationView = rootView.findViewById<LottieAnimationView>(R.id.vpnLoader)!!
    /**
     * pbConnecting and serversProgress are ProgressBars found here, apart from mConIMMode and
     * relCon, which the inflater passes in.
     */
    val pbConnecting: ProgressBar = rootView.findViewById<ProgressBar>(R.id.pbConnecting)!!
    val serversProgress: ProgressBar = rootView.findViewById<ProgressBar>(R.id.serversProgress)!!

    /**
     * Returns the concrete ConstraintLayout, narrowing ViewBinding's View return type.
     */
    override fun getRoot(): ConstraintLayout = rootView
}
