package app.premium.callbacks

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.widget.NestedScrollView
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.shared_components.custom_views.NavigationBar
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.utilz.views.SafeScrollView
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.utilz.views.button.ShimmerMaterialButton
import com.yandex.mobile.ads.banner.BannerAdView
import app.ui.binding.BannerLayoutBinding
import app.ui.binding.NativeAdButtonBinding
import app.ui.binding.NativeAdShimmerBinding
import app.ui.binding.NativeBannerBinding
import app.ui.binding.NavigationBarBinding
import app.ui.binding.OffersLayoutBinding
import app.ui.binding.PremiumDiscountBinding
import app.ui.binding.PremiumPricingBinding
import app.ui.binding.PremiumTrialBinding
import app.ui.binding.SettingsScreenBinding
import views.AppConfig as ViewFinder

/**
 * A stateless singleton that implements the function type directly, so it can be passed wherever a
 * (LayoutInflater, ViewGroup?, Boolean) -> FragmentPremiumBinding is expected. The parameter order
 * mirrors LayoutInflater.inflate(resource, root, attachToRoot) without the resource.
 */
object PremiumBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> SettingsScreenBinding {

    /**
     * Inflates the premium layout, attaches it if asked, checks every required child block by
     * block, and returns the assembled binding. Each call inflates a new tree; nothing is cached.
     * On failure it throws NullPointerException naming the missing view, or ClassCastException
     * when a view has an unexpected type.
     */
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): SettingsScreenBinding {
        // The layout is always inflated with attachToRoot false, even when attachToParent is true,
        // so inflate returns the layout's own root rather than container. Passing container still
        // lets the inflater build layout params for that parent type; attaching is done by hand on
        // the next line.
        val r = inflater.inflate(2131558488, container, false)
        // Attaching happens right after inflation and before any child is checked, so if a lookup
        // below throws, the root view is already a child of container. When attachToParent is
        // true, container must be non-null; a null container fails here with NullPointerException
        // before any lookup runs.
        if (attachToParent) container!!.addView(r)

        // Every required child is looked up in order; the first missing one is reported by its resource name.
        val offersView = ViewFinder.findChildViewById(r, 2131362081) ?: throw NullPointerException("Missing required view with ID: " + r.resources.getResourceName(2131362081))
        // 2131361971 is also looked up in the native button, card, promo, banner, shimmer,
        // discount, pricing and trial blocks. Each lookup starts from that block's own view, so
        // the same ID gives a different button per block. The expected type also differs:
        // MaterialButton in the banner block, ShimmerMaterialButton everywhere else.
        val offersButton = ViewFinder.findChildViewById(offersView, 2131361971) as ShimmerMaterialButton? ?: throw NullPointerException("Missing required view with ID: " + offersView.resources.getResourceName(2131361971))
        val offersFirstCard = ViewFinder.findChildViewById(offersView, 2131361996) as MaterialCardView? ?: throw NullPointerException("Missing required view with ID: " + offersView.resources.getResourceName(2131361996))
        val offersSecondCard = ViewFinder.findChildViewById(offersView, 2131362021) as MaterialCardView? ?: throw NullPointerException("Missing required view with ID: " + offersView.resources.getResourceName(2131362021))
        val offersThirdCard = ViewFinder.findChildViewById(offersView, 2131362025) as MaterialCardView? ?: throw NullPointerException("Missing required view with ID: " + offersView.resources.getResourceName(2131362025))
        val offersTitle = ViewFinder.findChildViewById(offersView, 2131362111) as MaterialTextView? ?: throw NullPointerException("Missing required view with ID: " + offersView.resources.getResourceName(2131362111))
        // The result of this lookup is discarded, but the elvis throw still makes the child
        // mandatory: a layout without it fails the whole inflation. The "as X?" cast lets a null
        // reach the elvis, while a view that exists with a different type throws
        // ClassCastException instead of the NullPointerException carrying a resource name.
        ViewFinder.findChildViewById(offersView, 2131362122) as ImageView? ?: throw NullPointerException("Missing required view with ID: " + offersView.resources.getResourceName(2131362122))
        val offersImage = ViewFinder.findChildViewById(offersView, 2131362336) as ImageView? ?: throw NullPointerException("Missing required view with ID: " + offersView.resources.getResourceName(2131362336))
        ViewFinder.findChildViewById(offersView, 2131362409) as LinearLayout? ?: throw NullPointerException("Missing required view with ID: " + offersView.resources.getResourceName(2131362409))
        ViewFinder.findChildViewById(offersView, 2131362411) as LinearLayout? ?: throw NullPointerException("Missing required view with ID: " + offersView.resources.getResourceName(2131362411))
        ViewFinder.findChildViewById(offersView, 2131362693) as LinearLayout? ?: throw NullPointerException("Missing required view with ID: " + offersView.resources.getResourceName(2131362693))
        val offersIcon = ViewFinder.findChildViewById(offersView, 2131362694) as ImageView? ?: throw NullPointerException("Missing required view with ID: " + offersView.resources.getResourceName(2131362694))
        ViewFinder.findChildViewById(offersView, 2131362735) as NavigationBar? ?: throw NullPointerException("Missing required view with ID: " + offersView.resources.getResourceName(2131362735))
        ViewFinder.findChildViewById(offersView, 2131362758) as NestedScrollView? ?: throw NullPointerException("Missing required view with ID: " + offersView.resources.getResourceName(2131362758))
        ViewFinder.findChildViewById(offersView, 2131363128) as MaterialTextView? ?: throw NullPointerException("Missing required view with ID: " + offersView.resources.getResourceName(2131363128))
        ViewFinder.findChildViewById(offersView, 2131363130) as MaterialTextView? ?: throw NullPointerException("Missing required view with ID: " + offersView.resources.getResourceName(2131363130))
        val offersFirstText = ViewFinder.findChildViewById(offersView, 2131363131) as MaterialTextView? ?: throw NullPointerException("Missing required view with ID: " + offersView.resources.getResourceName(2131363131))
        val offersSecondText = ViewFinder.findChildViewById(offersView, 2131363170) as MaterialTextView? ?: throw NullPointerException("Missing required view with ID: " + offersView.resources.getResourceName(2131363170))
        ViewFinder.findChildViewById(offersView, 2131363176) as MaterialTextView? ?: throw NullPointerException("Missing required view with ID: " + offersView.resources.getResourceName(2131363176))
        val offersThirdText = ViewFinder.findChildViewById(offersView, 2131363179) as MaterialTextView? ?: throw NullPointerException("Missing required view with ID: " + offersView.resources.getResourceName(2131363179))
        ViewFinder.findChildViewById(offersView, 2131363182) as MaterialTextView? ?: throw NullPointerException("Missing required view with ID: " + offersView.resources.getResourceName(2131363182))
        ViewFinder.findChildViewById(offersView, 2131363184) as MaterialTextView? ?: throw NullPointerException("Missing required view with ID: " + offersView.resources.getResourceName(2131363184))
        val offersFourthText = ViewFinder.findChildViewById(offersView, 2131363185) as MaterialTextView? ?: throw NullPointerException("Missing required view with ID: " + offersView.resources.getResourceName(2131363185))
        ViewFinder.findChildViewById(offersView, 2131363210) as MaterialTextView? ?: throw NullPointerException("Missing required view with ID: " + offersView.resources.getResourceName(2131363210))
        ViewFinder.findChildViewById(offersView, 2131363306) as LinearLayout? ?: throw NullPointerException("Missing required view with ID: " + offersView.resources.getResourceName(2131363306))
        val offersFirstMark = ViewFinder.findChildViewById(offersView, 2131363307) as ImageView? ?: throw NullPointerException("Missing required view with ID: " + offersView.resources.getResourceName(2131363307))
        ViewFinder.findChildViewById(offersView, 2131363320) as LinearLayout? ?: throw NullPointerException("Missing required view with ID: " + offersView.resources.getResourceName(2131363320))
        val offersSecondMark = ViewFinder.findChildViewById(offersView, 2131363321) as ImageView? ?: throw NullPointerException("Missing required view with ID: " + offersView.resources.getResourceName(2131363321))
        // Arguments are positional. Three MaterialCardView and several MaterialTextView arguments
        // share a type, so swapping two of them still compiles and binds the wrong view. Keep this
        // call in step with OffersLayoutBinding's parameter order.
        val offersBinding = OffersLayoutBinding(offersView as ConstraintLayout, offersButton, offersFirstCard, offersSecondCard, offersThirdCard, offersTitle, offersImage, offersIcon, offersFirstText, offersSecondText, offersThirdText, offersFourthText, offersFirstMark, offersSecondMark)

        // As with every included block, the block root is found from r and its children from that
        // root. If the root itself is missing, none of its children are checked and the message
        // names the root's ID.
        val nativeButtonView = ViewFinder.findChildViewById(r, 2131362082) ?: throw NullPointerException("Missing required view with ID: " + r.resources.getResourceName(2131362082))
        val nativeButton = ViewFinder.findChildViewById(nativeButtonView, 2131361971) as ShimmerMaterialButton? ?: throw NullPointerException("Missing required view with ID: " + nativeButtonView.resources.getResourceName(2131361971))
        ViewFinder.findChildViewById(nativeButtonView, 2131362074) as LinearLayout? ?: throw NullPointerException("Missing required view with ID: " + nativeButtonView.resources.getResourceName(2131362074))
        ViewFinder.findChildViewById(nativeButtonView, 2131362333) as ImageView? ?: throw NullPointerException("Missing required view with ID: " + nativeButtonView.resources.getResourceName(2131362333))
        ViewFinder.findChildViewById(nativeButtonView, 2131362334) as ImageView? ?: throw NullPointerException("Missing required view with ID: " + nativeButtonView.resources.getResourceName(2131362334))
        // In this block 2131362336 must be an AppCompatImageView, while the offers and card blocks
        // accept any ImageView under the same ID. Because the cast is narrower, a plain ImageView
        // here throws ClassCastException.
        val nativeButtonImage = ViewFinder.findChildViewById(nativeButtonView, 2131362336) as AppCompatImageView? ?: throw NullPointerException("Missing required view with ID: " + nativeButtonView.resources.getResourceName(2131362336))
        ViewFinder.findChildViewById(nativeButtonView, 2131362405) as ConstraintLayout? ?: throw NullPointerException("Missing required view with ID: " + nativeButtonView.resources.getResourceName(2131362405))
        val nativeButtonText = ViewFinder.findChildViewById(nativeButtonView, 2131363105) as MaterialTextView? ?: throw NullPointerException("Missing required view with ID: " + nativeButtonView.resources.getResourceName(2131363105))
        ViewFinder.findChildViewById(nativeButtonView, 2131363139) as TextView? ?: throw NullPointerException("Missing required view with ID: " + nativeButtonView.resources.getResourceName(2131363139))
        ViewFinder.findChildViewById(nativeButtonView, 2131363152) as TextView? ?: throw NullPointerException("Missing required view with ID: " + nativeButtonView.resources.getResourceName(2131363152))
        val nativeButtonBinding = NativeBannerBinding(nativeButtonView as ConstraintLayout, nativeButton, nativeButtonImage, nativeButtonText)

        val cardView = ViewFinder.findChildViewById(r, 2131362237) ?: throw NullPointerException("Missing required view with ID: " + r.resources.getResourceName(2131362237))
        val cardButton = ViewFinder.findChildViewById(cardView, 2131361971) as ShimmerMaterialButton? ?: throw NullPointerException("Missing required view with ID: " + cardView.resources.getResourceName(2131361971))
        ViewFinder.findChildViewById(cardView, 2131362074) as LinearLayout? ?: throw NullPointerException("Missing required view with ID: " + cardView.resources.getResourceName(2131362074))
        ViewFinder.findChildViewById(cardView, 2131362078) as LinearLayout? ?: throw NullPointerException("Missing required view with ID: " + cardView.resources.getResourceName(2131362078))
        val cardImage = ViewFinder.findChildViewById(cardView, 2131362336) as ImageView? ?: throw NullPointerException("Missing required view with ID: " + cardView.resources.getResourceName(2131362336))
        val cardContent = ViewFinder.findChildViewById(cardView, 2131362695) as ConstraintLayout? ?: throw NullPointerException("Missing required view with ID: " + cardView.resources.getResourceName(2131362695))
        ViewFinder.findChildViewById(cardView, 2131362735) as NavigationBar? ?: throw NullPointerException("Missing required view with ID: " + cardView.resources.getResourceName(2131362735))
        val cardTitle = ViewFinder.findChildViewById(cardView, 2131363105) as MaterialTextView? ?: throw NullPointerException("Missing required view with ID: " + cardView.resources.getResourceName(2131363105))
        ViewFinder.findChildViewById(cardView, 2131363117) as MaterialTextView? ?: throw NullPointerException("Missing required view with ID: " + cardView.resources.getResourceName(2131363117))
        ViewFinder.findChildViewById(cardView, 2131363129) as MaterialTextView? ?: throw NullPointerException("Missing required view with ID: " + cardView.resources.getResourceName(2131363129))
        val cardFirstText = ViewFinder.findChildViewById(cardView, 2131363132) as MaterialTextView? ?: throw NullPointerException("Missing required view with ID: " + cardView.resources.getResourceName(2131363132))
        val cardSecondText = ViewFinder.findChildViewById(cardView, 2131363133) as MaterialTextView? ?: throw NullPointerException("Missing required view with ID: " + cardView.resources.getResourceName(2131363133))
        ViewFinder.findChildViewById(cardView, 2131363134) as MaterialTextView? ?: throw NullPointerException("Missing required view with ID: " + cardView.resources.getResourceName(2131363134))
        val cardThirdText = ViewFinder.findChildViewById(cardView, 2131363138) as MaterialTextView? ?: throw NullPointerException("Missing required view with ID: " + cardView.resources.getResourceName(2131363138))
        ViewFinder.findChildViewById(cardView, 2131363183) as MaterialTextView? ?: throw NullPointerException("Missing required view with ID: " + cardView.resources.getResourceName(2131363183))
        val cardFourthText = ViewFinder.findChildViewById(cardView, 2131363186) as MaterialTextView? ?: throw NullPointerException("Missing required view with ID: " + cardView.resources.getResourceName(2131363186))
        val cardFifthText = ViewFinder.findChildViewById(cardView, 2131363187) as MaterialTextView? ?: throw NullPointerException("Missing required view with ID: " + cardView.resources.getResourceName(2131363187))
        ViewFinder.findChildViewById(cardView, 2131363188) as MaterialTextView? ?: throw NullPointerException("Missing required view with ID: " + cardView.resources.getResourceName(2131363188))
        val cardFooter = ViewFinder.findChildViewById(cardView, 2131363322) as ConstraintLayout? ?: throw NullPointerException("Missing required view with ID: " + cardView.resources.getResourceName(2131363322))
        val cardBinding = NativeAdButtonBinding(cardView as ConstraintLayout, cardButton, cardImage, cardContent, cardTitle, cardFirstText, cardSecondText, cardThirdText, cardFourthText, cardFifthText, cardFooter)

        // The ID 2131362336 is also required inside most included blocks, where each lookup starts
        // from that block's own root. Here it is resolved from r, so the view returned depends on
        // how ViewFinder searches r, not on which blocks were bound above.
        val premiumImage = ViewFinder.findChildViewById(r, 2131362336) as ImageView? ?: throw NullPointerException("Missing required view with ID: " + r.resources.getResourceName(2131362336))
        // 2131362434 and 2131362435 are also required inside the banner block below. These two
        // lookups start from r and the banner block's start from bannerView, so the two pairs need
        // not return the same views.
        ViewFinder.findChildViewById(r, 2131362434) as ProgressBar? ?: throw NullPointerException("Missing required view with ID: " + r.resources.getResourceName(2131362434))
        val progressLayout = ViewFinder.findChildViewById(r, 2131362435) as ConstraintLayout? ?: throw NullPointerException("Missing required view with ID: " + r.resources.getResourceName(2131362435))
        // The root is cast only after the offers, native button and card blocks and two direct
        // children have been checked. A root that is not a ConstraintLayout throws
        // ClassCastException here rather than at inflation.
        val rootLayout = r as ConstraintLayout

        // This included block is only validated; no binding is kept for it.
        val promoView = ViewFinder.findChildViewById(r, 2131362813) ?: throw NullPointerException("Missing required view with ID: " + r.resources.getResourceName(2131362813))
        ViewFinder.findChildViewById(promoView, 2131361957) as Guideline? ?: throw NullPointerException("Missing required view with ID: " + promoView.resources.getResourceName(2131361957))
        ViewFinder.findChildViewById(promoView, 2131361971) as ShimmerMaterialButton? ?: throw NullPointerException("Missing required view with ID: " + promoView.resources.getResourceName(2131361971))
        ViewFinder.findChildViewById(promoView, 2131362043) as Guideline? ?: throw NullPointerException("Missing required view with ID: " + promoView.resources.getResourceName(2131362043))
        ViewFinder.findChildViewById(promoView, 2131362074) as LinearLayout? ?: throw NullPointerException("Missing required view with ID: " + promoView.resources.getResourceName(2131362074))
        ViewFinder.findChildViewById(promoView, 2131362111) as MaterialTextView? ?: throw NullPointerException("Missing required view with ID: " + promoView.resources.getResourceName(2131362111))
        ViewFinder.findChildViewById(promoView, 2131362122) as ImageView? ?: throw NullPointerException("Missing required view with ID: " + promoView.resources.getResourceName(2131362122))
        ViewFinder.findChildViewById(promoView, 2131362188) as Guideline? ?: throw NullPointerException("Missing required view with ID: " + promoView.resources.getResourceName(2131362188))
        ViewFinder.findChildViewById(promoView, 2131362336) as ImageView? ?: throw NullPointerException("Missing required view with ID: " + promoView.resources.getResourceName(2131362336))
        ViewFinder.findChildViewById(promoView, 2131362461) as MaterialTextView? ?: throw NullPointerException("Missing required view with ID: " + promoView.resources.getResourceName(2131362461))
        ViewFinder.findChildViewById(promoView, 2131362693) as LinearLayout? ?: throw NullPointerException("Missing required view with ID: " + promoView.resources.getResourceName(2131362693))
        ViewFinder.findChildViewById(promoView, 2131362694) as ImageView? ?: throw NullPointerException("Missing required view with ID: " + promoView.resources.getResourceName(2131362694))
        // In the promo block 2131362695 must be a MaterialCardView. In the card block the same ID
        // must be a ConstraintLayout, where it is kept as cardContent.
        ViewFinder.findChildViewById(promoView, 2131362695) as MaterialCardView? ?: throw NullPointerException("Missing required view with ID: " + promoView.resources.getResourceName(2131362695))
        ViewFinder.findChildViewById(promoView, 2131362735) as NavigationBar? ?: throw NullPointerException("Missing required view with ID: " + promoView.resources.getResourceName(2131362735))
        ViewFinder.findChildViewById(promoView, 2131363010) as Guideline? ?: throw NullPointerException("Missing required view with ID: " + promoView.resources.getResourceName(2131363010))
        ViewFinder.findChildViewById(promoView, 2131363132) as MaterialTextView? ?: throw NullPointerException("Missing required view with ID: " + promoView.resources.getResourceName(2131363132))
        ViewFinder.findChildViewById(promoView, 2131363183) as MaterialTextView? ?: throw NullPointerException("Missing required view with ID: " + promoView.resources.getResourceName(2131363183))
        ViewFinder.findChildViewById(promoView, 2131363186) as MaterialTextView? ?: throw NullPointerException("Missing required view with ID: " + promoView.resources.getResourceName(2131363186))
        ViewFinder.findChildViewById(promoView, 2131363320) as LinearLayout? ?: throw NullPointerException("Missing required view with ID: " + promoView.resources.getResourceName(2131363320))
        ViewFinder.findChildViewById(promoView, 2131363321) as ImageView? ?: throw NullPointerException("Missing required view with ID: " + promoView.resources.getResourceName(2131363321))
        // 2131363322 also changes type by block. It is a MaterialCardView here and in the shimmer
        // block, but a ConstraintLayout in the card block, where it is kept as cardFooter.
        ViewFinder.findChildViewById(promoView, 2131363322) as MaterialCardView? ?: throw NullPointerException("Missing required view with ID: " + promoView.resources.getResourceName(2131363322))
        ViewFinder.findChildViewById(promoView, 2131363323) as MaterialTextView? ?: throw NullPointerException("Missing required view with ID: " + promoView.resources.getResourceName(2131363323))
        // The cast result is unused; it only checks the type of the promo block's root. A root
        // that is not a ConstraintLayout throws ClassCastException here, after all of its children
        // have already passed.
        promoView as ConstraintLayout

        val bannerView = ViewFinder.findChildViewById(r, 2131362824) ?: throw NullPointerException("Missing required view with ID: " + r.resources.getResourceName(2131362824))
        ViewFinder.findChildViewById(bannerView, 2131361957) as Guideline? ?: throw NullPointerException("Missing required view with ID: " + bannerView.resources.getResourceName(2131361957))
        val bannerButton = ViewFinder.findChildViewById(bannerView, 2131361971) as MaterialButton? ?: throw NullPointerException("Missing required view with ID: " + bannerView.resources.getResourceName(2131361971))
        val bannerTitle = ViewFinder.findChildViewById(bannerView, 2131362111) as MaterialTextView? ?: throw NullPointerException("Missing required view with ID: " + bannerView.resources.getResourceName(2131362111))
        ViewFinder.findChildViewById(bannerView, 2131362205) as ImageView? ?: throw NullPointerException("Missing required view with ID: " + bannerView.resources.getResourceName(2131362205))
        val bannerImage = ViewFinder.findChildViewById(bannerView, 2131362336) as ImageView? ?: throw NullPointerException("Missing required view with ID: " + bannerView.resources.getResourceName(2131362336))
        ViewFinder.findChildViewById(bannerView, 2131362434) as ProgressBar? ?: throw NullPointerException("Missing required view with ID: " + bannerView.resources.getResourceName(2131362434))
        ViewFinder.findChildViewById(bannerView, 2131362435) as ConstraintLayout? ?: throw NullPointerException("Missing required view with ID: " + bannerView.resources.getResourceName(2131362435))
        // This cast comes before the block's last three lookups. If the root has the wrong type,
        // ClassCastException is raised before those three children are checked, so a missing child
        // among them is not reported.
        val bannerLayout = bannerView as ConstraintLayout
        ViewFinder.findChildViewById(bannerView, 2131362916) as SafeScrollView? ?: throw NullPointerException("Missing required view with ID: " + bannerView.resources.getResourceName(2131362916))
        ViewFinder.findChildViewById(bannerView, 2131363069) as MaterialTextView? ?: throw NullPointerException("Missing required view with ID: " + bannerView.resources.getResourceName(2131363069))
        val bannerText = ViewFinder.findChildViewById(bannerView, 2131363324) as MaterialTextView? ?: throw NullPointerException("Missing required view with ID: " + bannerView.resources.getResourceName(2131363324))
        // BannerLayoutBinding is built twice in this method with different argument lists. Here it
        // takes a button, title, image, text and a trailing 1; at the ad block it takes two
        // FrameLayouts, an animation view and a BannerAdView. Both results are passed on as
        // separate values.
        val bannerBinding = BannerLayoutBinding(bannerLayout, bannerButton, bannerTitle, bannerImage, bannerText, 1)

        val firstNavView = ViewFinder.findChildViewById(r, 2131362814) ?: throw NullPointerException("Missing required view with ID: " + r.resources.getResourceName(2131362814))
        // The navigation bar includes are handed to NavigationBarBinding.bind instead of being
        // checked inline, so this method itself only requires that the include root exists. Three
        // separate roots, 2131362814, 2131362816 and 2131362822, each get their own binding of the
        // same type.
        val firstNavBinding = NavigationBarBinding.bind(firstNavView)
        val secondNavView = ViewFinder.findChildViewById(r, 2131362816) ?: throw NullPointerException("Missing required view with ID: " + r.resources.getResourceName(2131362816))
        val secondNavBinding = NavigationBarBinding.bind(secondNavView)

        // Many IDs in this block are also required in the promo block with the same types. Each
        // set is resolved from its own block root, and only nine of these children are kept.
        val shimmerView = ViewFinder.findChildViewById(r, 2131362817) ?: throw NullPointerException("Missing required view with ID: " + r.resources.getResourceName(2131362817))
        val shimmerButton = ViewFinder.findChildViewById(shimmerView, 2131361971) as ShimmerMaterialButton? ?: throw NullPointerException("Missing required view with ID: " + shimmerView.resources.getResourceName(2131361971))
        ViewFinder.findChildViewById(shimmerView, 2131362111) as MaterialTextView? ?: throw NullPointerException("Missing required view with ID: " + shimmerView.resources.getResourceName(2131362111))
        val shimmerFirstImage = ViewFinder.findChildViewById(shimmerView, 2131362310) as ImageView? ?: throw NullPointerException("Missing required view with ID: " + shimmerView.resources.getResourceName(2131362310))
        ViewFinder.findChildViewById(shimmerView, 2131362331) as ImageView? ?: throw NullPointerException("Missing required view with ID: " + shimmerView.resources.getResourceName(2131362331))
        ViewFinder.findChildViewById(shimmerView, 2131362332) as ImageView? ?: throw NullPointerException("Missing required view with ID: " + shimmerView.resources.getResourceName(2131362332))
        val shimmerSecondImage = ViewFinder.findChildViewById(shimmerView, 2131362336) as ImageView? ?: throw NullPointerException("Missing required view with ID: " + shimmerView.resources.getResourceName(2131362336))
        ViewFinder.findChildViewById(shimmerView, 2131362461) as MaterialTextView? ?: throw NullPointerException("Missing required view with ID: " + shimmerView.resources.getResourceName(2131362461))
        val shimmerFirstRow = ViewFinder.findChildViewById(shimmerView, 2131362693) as LinearLayout? ?: throw NullPointerException("Missing required view with ID: " + shimmerView.resources.getResourceName(2131362693))
        ViewFinder.findChildViewById(shimmerView, 2131362695) as MaterialCardView? ?: throw NullPointerException("Missing required view with ID: " + shimmerView.resources.getResourceName(2131362695))
        ViewFinder.findChildViewById(shimmerView, 2131362735) as NavigationBar? ?: throw NullPointerException("Missing required view with ID: " + shimmerView.resources.getResourceName(2131362735))
        ViewFinder.findChildViewById(shimmerView, 2131363118) as MaterialTextView? ?: throw NullPointerException("Missing required view with ID: " + shimmerView.resources.getResourceName(2131363118))
        val shimmerFirstText = ViewFinder.findChildViewById(shimmerView, 2131363132) as MaterialTextView? ?: throw NullPointerException("Missing required view with ID: " + shimmerView.resources.getResourceName(2131363132))
        ViewFinder.findChildViewById(shimmerView, 2131363173) as MaterialTextView? ?: throw NullPointerException("Missing required view with ID: " + shimmerView.resources.getResourceName(2131363173))
        ViewFinder.findChildViewById(shimmerView, 2131363183) as MaterialTextView? ?: throw NullPointerException("Missing required view with ID: " + shimmerView.resources.getResourceName(2131363183))
        val shimmerSecondText = ViewFinder.findChildViewById(shimmerView, 2131363186) as MaterialTextView? ?: throw NullPointerException("Missing required view with ID: " + shimmerView.resources.getResourceName(2131363186))
        val shimmerSecondRow = ViewFinder.findChildViewById(shimmerView, 2131363320) as LinearLayout? ?: throw NullPointerException("Missing required view with ID: " + shimmerView.resources.getResourceName(2131363320))
        ViewFinder.findChildViewById(shimmerView, 2131363322) as MaterialCardView? ?: throw NullPointerException("Missing required view with ID: " + shimmerView.resources.getResourceName(2131363322))
        val shimmerThirdText = ViewFinder.findChildViewById(shimmerView, 2131363323) as MaterialTextView? ?: throw NullPointerException("Missing required view with ID: " + shimmerView.resources.getResourceName(2131363323))
        val shimmerBinding = NativeAdShimmerBinding(shimmerView as ConstraintLayout, shimmerButton, shimmerFirstImage, shimmerSecondImage, shimmerFirstRow, shimmerFirstText, shimmerSecondText, shimmerSecondRow, shimmerThirdText)

        val discountView = ViewFinder.findChildViewById(r, 2131362818) ?: throw NullPointerException("Missing required view with ID: " + r.resources.getResourceName(2131362818))
        val discountButton = ViewFinder.findChildViewById(discountView, 2131361971) as ShimmerMaterialButton? ?: throw NullPointerException("Missing required view with ID: " + discountView.resources.getResourceName(2131361971))
        ViewFinder.findChildViewById(discountView, 2131362295) as AppCompatImageView? ?: throw NullPointerException("Missing required view with ID: " + discountView.resources.getResourceName(2131362295))
        ViewFinder.findChildViewById(discountView, 2131362296) as AppCompatImageView? ?: throw NullPointerException("Missing required view with ID: " + discountView.resources.getResourceName(2131362296))
        ViewFinder.findChildViewById(discountView, 2131362297) as AppCompatImageView? ?: throw NullPointerException("Missing required view with ID: " + discountView.resources.getResourceName(2131362297))
        ViewFinder.findChildViewById(discountView, 2131362298) as AppCompatImageView? ?: throw NullPointerException("Missing required view with ID: " + discountView.resources.getResourceName(2131362298))
        ViewFinder.findChildViewById(discountView, 2131362299) as AppCompatImageView? ?: throw NullPointerException("Missing required view with ID: " + discountView.resources.getResourceName(2131362299))
        ViewFinder.findChildViewById(discountView, 2131362304) as AppCompatImageView? ?: throw NullPointerException("Missing required view with ID: " + discountView.resources.getResourceName(2131362304))
        ViewFinder.findChildViewById(discountView, 2131362305) as AppCompatImageView? ?: throw NullPointerException("Missing required view with ID: " + discountView.resources.getResourceName(2131362305))
        ViewFinder.findChildViewById(discountView, 2131362306) as AppCompatImageView? ?: throw NullPointerException("Missing required view with ID: " + discountView.resources.getResourceName(2131362306))
        ViewFinder.findChildViewById(discountView, 2131362307) as AppCompatImageView? ?: throw NullPointerException("Missing required view with ID: " + discountView.resources.getResourceName(2131362307))
        ViewFinder.findChildViewById(discountView, 2131362309) as AppCompatImageView? ?: throw NullPointerException("Missing required view with ID: " + discountView.resources.getResourceName(2131362309))
        ViewFinder.findChildViewById(discountView, 2131362320) as AppCompatImageView? ?: throw NullPointerException("Missing required view with ID: " + discountView.resources.getResourceName(2131362320))
        ViewFinder.findChildViewById(discountView, 2131362321) as AppCompatImageView? ?: throw NullPointerException("Missing required view with ID: " + discountView.resources.getResourceName(2131362321))
        ViewFinder.findChildViewById(discountView, 2131362322) as AppCompatImageView? ?: throw NullPointerException("Missing required view with ID: " + discountView.resources.getResourceName(2131362322))
        ViewFinder.findChildViewById(discountView, 2131362323) as AppCompatImageView? ?: throw NullPointerException("Missing required view with ID: " + discountView.resources.getResourceName(2131362323))
        ViewFinder.findChildViewById(discountView, 2131362324) as AppCompatImageView? ?: throw NullPointerException("Missing required view with ID: " + discountView.resources.getResourceName(2131362324))
        ViewFinder.findChildViewById(discountView, 2131362325) as AppCompatImageView? ?: throw NullPointerException("Missing required view with ID: " + discountView.resources.getResourceName(2131362325))
        val discountImage = ViewFinder.findChildViewById(discountView, 2131362336) as AppCompatImageView? ?: throw NullPointerException("Missing required view with ID: " + discountView.resources.getResourceName(2131362336))
        ViewFinder.findChildViewById(discountView, 2131362405) as ConstraintLayout? ?: throw NullPointerException("Missing required view with ID: " + discountView.resources.getResourceName(2131362405))
        ViewFinder.findChildViewById(discountView, 2131362408) as ConstraintLayout? ?: throw NullPointerException("Missing required view with ID: " + discountView.resources.getResourceName(2131362408))
        ViewFinder.findChildViewById(discountView, 2131363114) as TextView? ?: throw NullPointerException("Missing required view with ID: " + discountView.resources.getResourceName(2131363114))
        ViewFinder.findChildViewById(discountView, 2131363120) as TextView? ?: throw NullPointerException("Missing required view with ID: " + discountView.resources.getResourceName(2131363120))
        ViewFinder.findChildViewById(discountView, 2131363121) as TextView? ?: throw NullPointerException("Missing required view with ID: " + discountView.resources.getResourceName(2131363121))
        ViewFinder.findChildViewById(discountView, 2131363122) as TextView? ?: throw NullPointerException("Missing required view with ID: " + discountView.resources.getResourceName(2131363122))
        ViewFinder.findChildViewById(discountView, 2131363123) as TextView? ?: throw NullPointerException("Missing required view with ID: " + discountView.resources.getResourceName(2131363123))
        ViewFinder.findChildViewById(discountView, 2131363125) as TextView? ?: throw NullPointerException("Missing required view with ID: " + discountView.resources.getResourceName(2131363125))
        ViewFinder.findChildViewById(discountView, 2131363150) as TextView? ?: throw NullPointerException("Missing required view with ID: " + discountView.resources.getResourceName(2131363150))
        val discountFirstText = ViewFinder.findChildViewById(discountView, 2131363151) as MaterialTextView? ?: throw NullPointerException("Missing required view with ID: " + discountView.resources.getResourceName(2131363151))
        ViewFinder.findChildViewById(discountView, 2131363152) as TextView? ?: throw NullPointerException("Missing required view with ID: " + discountView.resources.getResourceName(2131363152))
        val discountSecondText = ViewFinder.findChildViewById(discountView, 2131363163) as MaterialTextView? ?: throw NullPointerException("Missing required view with ID: " + discountView.resources.getResourceName(2131363163))
        ViewFinder.findChildViewById(discountView, 2131363175) as TextView? ?: throw NullPointerException("Missing required view with ID: " + discountView.resources.getResourceName(2131363175))
        val discountThirdText = ViewFinder.findChildViewById(discountView, 2131363178) as TextView? ?: throw NullPointerException("Missing required view with ID: " + discountView.resources.getResourceName(2131363178))
        // No cast here: any View with this ID passes, and the local stays typed as View.
        val discountIndicator = ViewFinder.findChildViewById(discountView, 2131363283) ?: throw NullPointerException("Missing required view with ID: " + discountView.resources.getResourceName(2131363283))
        val discountBinding = PremiumDiscountBinding(discountView as ConstraintLayout, discountButton, discountImage, discountFirstText, discountSecondText, discountThirdText, discountIndicator)

        // Like the discount block, this one binds 2131363151 and 2131363163 as MaterialTextView
        // first and second texts. Each block resolves them from its own root.
        val pricingView = ViewFinder.findChildViewById(r, 2131362819) ?: throw NullPointerException("Missing required view with ID: " + r.resources.getResourceName(2131362819))
        val pricingButton = ViewFinder.findChildViewById(pricingView, 2131361971) as ShimmerMaterialButton? ?: throw NullPointerException("Missing required view with ID: " + pricingView.resources.getResourceName(2131361971))
        // A second button in the pricing block, typed as MaterialButton rather than
        // ShimmerMaterialButton. A view of another type under this ID throws ClassCastException.
        val pricingSecondButton = ViewFinder.findChildViewById(pricingView, 2131362007) as MaterialButton? ?: throw NullPointerException("Missing required view with ID: " + pricingView.resources.getResourceName(2131362007))
        ViewFinder.findChildViewById(pricingView, 2131362122) as ImageView? ?: throw NullPointerException("Missing required view with ID: " + pricingView.resources.getResourceName(2131362122))
        ViewFinder.findChildViewById(pricingView, 2131362304) as AppCompatImageView? ?: throw NullPointerException("Missing required view with ID: " + pricingView.resources.getResourceName(2131362304))
        ViewFinder.findChildViewById(pricingView, 2131362305) as AppCompatImageView? ?: throw NullPointerException("Missing required view with ID: " + pricingView.resources.getResourceName(2131362305))
        ViewFinder.findChildViewById(pricingView, 2131362306) as AppCompatImageView? ?: throw NullPointerException("Missing required view with ID: " + pricingView.resources.getResourceName(2131362306))
        ViewFinder.findChildViewById(pricingView, 2131362307) as AppCompatImageView? ?: throw NullPointerException("Missing required view with ID: " + pricingView.resources.getResourceName(2131362307))
        ViewFinder.findChildViewById(pricingView, 2131362308) as AppCompatImageView? ?: throw NullPointerException("Missing required view with ID: " + pricingView.resources.getResourceName(2131362308))
        ViewFinder.findChildViewById(pricingView, 2131362309) as AppCompatImageView? ?: throw NullPointerException("Missing required view with ID: " + pricingView.resources.getResourceName(2131362309))
        val pricingImage = ViewFinder.findChildViewById(pricingView, 2131362336) as AppCompatImageView? ?: throw NullPointerException("Missing required view with ID: " + pricingView.resources.getResourceName(2131362336))
        ViewFinder.findChildViewById(pricingView, 2131362408) as ConstraintLayout? ?: throw NullPointerException("Missing required view with ID: " + pricingView.resources.getResourceName(2131362408))
        ViewFinder.findChildViewById(pricingView, 2131362828) as ConstraintLayout? ?: throw NullPointerException("Missing required view with ID: " + pricingView.resources.getResourceName(2131362828))
        ViewFinder.findChildViewById(pricingView, 2131363120) as TextView? ?: throw NullPointerException("Missing required view with ID: " + pricingView.resources.getResourceName(2131363120))
        ViewFinder.findChildViewById(pricingView, 2131363121) as TextView? ?: throw NullPointerException("Missing required view with ID: " + pricingView.resources.getResourceName(2131363121))
        ViewFinder.findChildViewById(pricingView, 2131363122) as TextView? ?: throw NullPointerException("Missing required view with ID: " + pricingView.resources.getResourceName(2131363122))
        ViewFinder.findChildViewById(pricingView, 2131363123) as TextView? ?: throw NullPointerException("Missing required view with ID: " + pricingView.resources.getResourceName(2131363123))
        ViewFinder.findChildViewById(pricingView, 2131363124) as TextView? ?: throw NullPointerException("Missing required view with ID: " + pricingView.resources.getResourceName(2131363124))
        ViewFinder.findChildViewById(pricingView, 2131363125) as TextView? ?: throw NullPointerException("Missing required view with ID: " + pricingView.resources.getResourceName(2131363125))
        ViewFinder.findChildViewById(pricingView, 2131363137) as MaterialTextView? ?: throw NullPointerException("Missing required view with ID: " + pricingView.resources.getResourceName(2131363137))
        ViewFinder.findChildViewById(pricingView, 2131363149) as AppCompatTextView? ?: throw NullPointerException("Missing required view with ID: " + pricingView.resources.getResourceName(2131363149))
        val pricingFirstText = ViewFinder.findChildViewById(pricingView, 2131363151) as MaterialTextView? ?: throw NullPointerException("Missing required view with ID: " + pricingView.resources.getResourceName(2131363151))
        ViewFinder.findChildViewById(pricingView, 2131363152) as TextView? ?: throw NullPointerException("Missing required view with ID: " + pricingView.resources.getResourceName(2131363152))
        ViewFinder.findChildViewById(pricingView, 2131363160) as AppCompatTextView? ?: throw NullPointerException("Missing required view with ID: " + pricingView.resources.getResourceName(2131363160))
        val pricingSecondText = ViewFinder.findChildViewById(pricingView, 2131363163) as MaterialTextView? ?: throw NullPointerException("Missing required view with ID: " + pricingView.resources.getResourceName(2131363163))
        ViewFinder.findChildViewById(pricingView, 2131363169) as AppCompatTextView? ?: throw NullPointerException("Missing required view with ID: " + pricingView.resources.getResourceName(2131363169))
        ViewFinder.findChildViewById(pricingView, 2131363175) as TextView? ?: throw NullPointerException("Missing required view with ID: " + pricingView.resources.getResourceName(2131363175))
        val pricingThirdText = ViewFinder.findChildViewById(pricingView, 2131363179) as AppCompatTextView? ?: throw NullPointerException("Missing required view with ID: " + pricingView.resources.getResourceName(2131363179))
        ViewFinder.findChildViewById(pricingView, 2131363181) as AppCompatTextView? ?: throw NullPointerException("Missing required view with ID: " + pricingView.resources.getResourceName(2131363181))
        // The three indicators are found without a cast, so any View type is accepted and only
        // their presence is checked. They share a type, so swapping them in the constructor call
        // still compiles.
        val pricingFirstIndicator = ViewFinder.findChildViewById(pricingView, 2131363282) ?: throw NullPointerException("Missing required view with ID: " + pricingView.resources.getResourceName(2131363282))
        val pricingSecondIndicator = ViewFinder.findChildViewById(pricingView, 2131363283) ?: throw NullPointerException("Missing required view with ID: " + pricingView.resources.getResourceName(2131363283))
        val pricingThirdIndicator = ViewFinder.findChildViewById(pricingView, 2131363284) ?: throw NullPointerException("Missing required view with ID: " + pricingView.resources.getResourceName(2131363284))
        val pricingBinding = PremiumPricingBinding(pricingView as ConstraintLayout, pricingButton, pricingSecondButton, pricingImage, pricingFirstText, pricingSecondText, pricingThirdText, pricingFirstIndicator, pricingSecondIndicator, pricingThirdIndicator)

        // This block requires nearly the same image and text IDs as the discount block. It differs
        // in requiring 2131363170 instead of 2131363163, 2131363178 and 2131363283, and it keeps
        // only four children.
        val trialView = ViewFinder.findChildViewById(r, 2131362820) ?: throw NullPointerException("Missing required view with ID: " + r.resources.getResourceName(2131362820))
        val trialButton = ViewFinder.findChildViewById(trialView, 2131361971) as ShimmerMaterialButton? ?: throw NullPointerException("Missing required view with ID: " + trialView.resources.getResourceName(2131361971))
        ViewFinder.findChildViewById(trialView, 2131362295) as AppCompatImageView? ?: throw NullPointerException("Missing required view with ID: " + trialView.resources.getResourceName(2131362295))
        ViewFinder.findChildViewById(trialView, 2131362296) as AppCompatImageView? ?: throw NullPointerException("Missing required view with ID: " + trialView.resources.getResourceName(2131362296))
        ViewFinder.findChildViewById(trialView, 2131362297) as AppCompatImageView? ?: throw NullPointerException("Missing required view with ID: " + trialView.resources.getResourceName(2131362297))
        ViewFinder.findChildViewById(trialView, 2131362298) as AppCompatImageView? ?: throw NullPointerException("Missing required view with ID: " + trialView.resources.getResourceName(2131362298))
        ViewFinder.findChildViewById(trialView, 2131362299) as AppCompatImageView? ?: throw NullPointerException("Missing required view with ID: " + trialView.resources.getResourceName(2131362299))
        ViewFinder.findChildViewById(trialView, 2131362304) as AppCompatImageView? ?: throw NullPointerException("Missing required view with ID: " + trialView.resources.getResourceName(2131362304))
        ViewFinder.findChildViewById(trialView, 2131362305) as AppCompatImageView? ?: throw NullPointerException("Missing required view with ID: " + trialView.resources.getResourceName(2131362305))
        ViewFinder.findChildViewById(trialView, 2131362306) as AppCompatImageView? ?: throw NullPointerException("Missing required view with ID: " + trialView.resources.getResourceName(2131362306))
        ViewFinder.findChildViewById(trialView, 2131362307) as AppCompatImageView? ?: throw NullPointerException("Missing required view with ID: " + trialView.resources.getResourceName(2131362307))
        ViewFinder.findChildViewById(trialView, 2131362309) as AppCompatImageView? ?: throw NullPointerException("Missing required view with ID: " + trialView.resources.getResourceName(2131362309))
        ViewFinder.findChildViewById(trialView, 2131362320) as AppCompatImageView? ?: throw NullPointerException("Missing required view with ID: " + trialView.resources.getResourceName(2131362320))
        ViewFinder.findChildViewById(trialView, 2131362321) as AppCompatImageView? ?: throw NullPointerException("Missing required view with ID: " + trialView.resources.getResourceName(2131362321))
        ViewFinder.findChildViewById(trialView, 2131362322) as AppCompatImageView? ?: throw NullPointerException("Missing required view with ID: " + trialView.resources.getResourceName(2131362322))
        ViewFinder.findChildViewById(trialView, 2131362323) as AppCompatImageView? ?: throw NullPointerException("Missing required view with ID: " + trialView.resources.getResourceName(2131362323))
        ViewFinder.findChildViewById(trialView, 2131362324) as AppCompatImageView? ?: throw NullPointerException("Missing required view with ID: " + trialView.resources.getResourceName(2131362324))
        ViewFinder.findChildViewById(trialView, 2131362325) as AppCompatImageView? ?: throw NullPointerException("Missing required view with ID: " + trialView.resources.getResourceName(2131362325))
        val trialImage = ViewFinder.findChildViewById(trialView, 2131362336) as AppCompatImageView? ?: throw NullPointerException("Missing required view with ID: " + trialView.resources.getResourceName(2131362336))
        ViewFinder.findChildViewById(trialView, 2131362405) as ConstraintLayout? ?: throw NullPointerException("Missing required view with ID: " + trialView.resources.getResourceName(2131362405))
        ViewFinder.findChildViewById(trialView, 2131362408) as ConstraintLayout? ?: throw NullPointerException("Missing required view with ID: " + trialView.resources.getResourceName(2131362408))
        ViewFinder.findChildViewById(trialView, 2131363114) as TextView? ?: throw NullPointerException("Missing required view with ID: " + trialView.resources.getResourceName(2131363114))
        ViewFinder.findChildViewById(trialView, 2131363120) as TextView? ?: throw NullPointerException("Missing required view with ID: " + trialView.resources.getResourceName(2131363120))
        ViewFinder.findChildViewById(trialView, 2131363121) as TextView? ?: throw NullPointerException("Missing required view with ID: " + trialView.resources.getResourceName(2131363121))
        ViewFinder.findChildViewById(trialView, 2131363122) as TextView? ?: throw NullPointerException("Missing required view with ID: " + trialView.resources.getResourceName(2131363122))
        ViewFinder.findChildViewById(trialView, 2131363123) as TextView? ?: throw NullPointerException("Missing required view with ID: " + trialView.resources.getResourceName(2131363123))
        ViewFinder.findChildViewById(trialView, 2131363125) as TextView? ?: throw NullPointerException("Missing required view with ID: " + trialView.resources.getResourceName(2131363125))
        ViewFinder.findChildViewById(trialView, 2131363150) as TextView? ?: throw NullPointerException("Missing required view with ID: " + trialView.resources.getResourceName(2131363150))
        val trialTitle = ViewFinder.findChildViewById(trialView, 2131363151) as MaterialTextView? ?: throw NullPointerException("Missing required view with ID: " + trialView.resources.getResourceName(2131363151))
        ViewFinder.findChildViewById(trialView, 2131363152) as TextView? ?: throw NullPointerException("Missing required view with ID: " + trialView.resources.getResourceName(2131363152))
        val trialText = ViewFinder.findChildViewById(trialView, 2131363170) as TextView? ?: throw NullPointerException("Missing required view with ID: " + trialView.resources.getResourceName(2131363170))
        ViewFinder.findChildViewById(trialView, 2131363175) as TextView? ?: throw NullPointerException("Missing required view with ID: " + trialView.resources.getResourceName(2131363175))
        val trialBinding = PremiumTrialBinding(trialView as ConstraintLayout, trialButton, trialImage, trialTitle, trialText)

        val adBannerView = ViewFinder.findChildViewById(r, 2131362821) ?: throw NullPointerException("Missing required view with ID: " + r.resources.getResourceName(2131362821))
        // Both FrameLayouts, the LottieAnimationView and the BannerAdView are required children of
        // this block. A layout without any one of them fails the whole inflation here.
        val adContainer = ViewFinder.findChildViewById(adBannerView, 2131361869) as FrameLayout? ?: throw NullPointerException("Missing required view with ID: " + adBannerView.resources.getResourceName(2131361869))
        val adSecondContainer = ViewFinder.findChildViewById(adBannerView, 2131361888) as FrameLayout? ?: throw NullPointerException("Missing required view with ID: " + adBannerView.resources.getResourceName(2131361888))
        ViewFinder.findChildViewById(adBannerView, 2131362292) as ImageView? ?: throw NullPointerException("Missing required view with ID: " + adBannerView.resources.getResourceName(2131362292))
        val adAnimation = ViewFinder.findChildViewById(adBannerView, 2131362447) as LottieAnimationView? ?: throw NullPointerException("Missing required view with ID: " + adBannerView.resources.getResourceName(2131362447))
        val bannerAd = ViewFinder.findChildViewById(adBannerView, 2131363319) as BannerAdView? ?: throw NullPointerException("Missing required view with ID: " + adBannerView.resources.getResourceName(2131363319))
        val adBannerBinding = BannerLayoutBinding(adBannerView as ConstraintLayout, adContainer, adSecondContainer, adAnimation, bannerAd)

        val thirdNavView = ViewFinder.findChildViewById(r, 2131362822) ?: throw NullPointerException("Missing required view with ID: " + r.resources.getResourceName(2131362822))
        val thirdNavBinding = NavigationBarBinding.bind(thirdNavView)

        // FragmentPremiumBinding takes its parts positionally. The three NavigationBarBinding
        // values share a type, and so do the two BannerLayoutBinding values, so reordering them
        // still compiles. Keep the first, second and third nav bars and the two banner bindings in
        // exactly this order.
        return SettingsScreenBinding(
            rootLayout,
            offersBinding,
            nativeButtonBinding,
            cardBinding,
            premiumImage,
            progressLayout,
            bannerBinding,
            firstNavBinding,
            secondNavBinding,
            shimmerBinding,
            discountBinding,
            pricingBinding,
            trialBinding,
            adBannerBinding,
            thirdNavBinding,
        )
    }
}
