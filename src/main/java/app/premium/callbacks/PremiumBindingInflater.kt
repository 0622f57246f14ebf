/*
 * Inflates R.layout.fragment_premium and turns the resulting tree into a SettingsScreenBinding by
 * walking a fixed list of view IDs, one included block at a time. Each block root is found under
 * the inflated root. Its children are then found under that block root and cast to an expected
 * widget class, and the ones worth keeping are passed into a per-block binding object. Any absent
 * view or wrong class stops the whole call with an exception, so a returned binding means every
 * listed ID was present with an acceptable type. The block bindings, three navigation-bar bindings
 * and a few root-level views are finally combined into one SettingsScreenBinding.
 */
package app.premium.callbacks

import com.valtavo.proxy.unblock.privatevpn.fastvpn.R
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
 * Because this singleton implements the three-argument function type, it can be passed wherever a
 * (LayoutInflater, ViewGroup?, Boolean) -> SettingsScreenBinding factory is expected, and
 * PremiumBindingInflater(inflater, container, attach) runs invoke. It holds no state of its own,
 * so every call inflates a fresh view tree and builds new binding objects, with nothing cached
 * between calls.
 */
object PremiumBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> SettingsScreenBinding {

    /**
     * container may be null only while attachToParent is false, because the attach step
     * dereferences it with !! and would throw NullPointerException. The work runs in this order:
     * inflate and optionally attach, then resolve the offers, native button and card blocks and
     * the root-level image and progress views, validate promo, then banner, the first two
     * navigation bars, shimmer, discount, pricing, trial, ad banner and the third navigation bar,
     * and finally assemble everything.
     */
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): SettingsScreenBinding {
        // container is given as the inflate root with attachToRoot false, so the XML root's layout
        // attributes are turned into layout params for that parent type while the tree stays
        // detached. When container is null those root layout attributes have no parent to be
        // resolved against.
        val r = inflater.inflate(R.layout.fragment_premium, container, false)
        // Attaching happens right after inflation and before any lookup, so with attachToParent
        // true the container already holds r while the checks below run. addView uses the layout
        // params that the inflate call above set on r.
        if (attachToParent) container!!.addView(r)

        // Every required child is looked up in order; the first missing one is reported by its resource name.
        val offersView = ViewFinder.findChildViewById(r, R.id.offers_view) ?: throw NullPointerException("Missing required view with ID: " + r.resources.getResourceName(R.id.offers_view))
        // R.id.offers_button is also looked up in the native button, card, promo, banner, shimmer,
        // discount, pricing and trial blocks. Each lookup starts from that block's own view, so
        // the same ID gives a different button per block. The expected type also differs:
        // MaterialButton in the banner block, ShimmerMaterialButton everywhere else.
        val offersButton = ViewFinder.findChildViewById(offersView, R.id.offers_button) as ShimmerMaterialButton? ?: throw NullPointerException("Missing required view with ID: " + offersView.resources.getResourceName(R.id.offers_button))
        // Every lookup in this block has the same shape: find the view under offersView, cast it
        // with as T? so that a null falls through to the elvis, then throw if it is null. A
        // non-null view of another class fails the cast itself with ClassCastException before the
        // elvis is reached. The three cards are all MaterialCardView and go to OffersLayoutBinding
        // in first, second, third order.
        val offersFirstCard = ViewFinder.findChildViewById(offersView, R.id.offers_first_card) as MaterialCardView? ?: throw NullPointerException("Missing required view with ID: " + offersView.resources.getResourceName(R.id.offers_first_card))
        val offersSecondCard = ViewFinder.findChildViewById(offersView, R.id.offers_second_card) as MaterialCardView? ?: throw NullPointerException("Missing required view with ID: " + offersView.resources.getResourceName(R.id.offers_second_card))
        val offersThirdCard = ViewFinder.findChildViewById(offersView, R.id.offers_third_card) as MaterialCardView? ?: throw NullPointerException("Missing required view with ID: " + offersView.resources.getResourceName(R.id.offers_third_card))
        // offers_title is kept here. The promo and shimmer blocks require the same ID only as a
        // check, and the banner block keeps its own copy as bannerTitle.
        val offersTitle = ViewFinder.findChildViewById(offersView, R.id.offers_title) as MaterialTextView? ?: throw NullPointerException("Missing required view with ID: " + offersView.resources.getResourceName(R.id.offers_title))
        // The cta_icon result is thrown away. The line exists only so that inflation fails when
        // the ID is absent or is not an ImageView. The promo and pricing blocks repeat this check
        // under their own roots.
        ViewFinder.findChildViewById(offersView, R.id.cta_icon) as ImageView? ?: throw NullPointerException("Missing required view with ID: " + offersView.resources.getResourceName(R.id.cta_icon))
        // Besides the native button block, the discount, pricing and trial blocks also cast
        // image_status to AppCompatImageView. Any ImageView is enough only here, in the card,
        // promo, banner and shimmer blocks, and at root level.
        val offersImage = ViewFinder.findChildViewById(offersView, R.id.image_status) as ImageView? ?: throw NullPointerException("Missing required view with ID: " + offersView.resources.getResourceName(R.id.image_status))
        // The three offers rows are checked as LinearLayout and then dropped. None of them is
        // among the OffersLayoutBinding arguments.
        ViewFinder.findChildViewById(offersView, R.id.offers_row_1) as LinearLayout? ?: throw NullPointerException("Missing required view with ID: " + offersView.resources.getResourceName(R.id.offers_row_1))
        ViewFinder.findChildViewById(offersView, R.id.offers_row_2) as LinearLayout? ?: throw NullPointerException("Missing required view with ID: " + offersView.resources.getResourceName(R.id.offers_row_2))
        // primary_layout is also required as LinearLayout under promoView, and under shimmerView,
        // where it is kept as shimmerFirstRow.
        ViewFinder.findChildViewById(offersView, R.id.primary_layout) as LinearLayout? ?: throw NullPointerException("Missing required view with ID: " + offersView.resources.getResourceName(R.id.primary_layout))
        // offers_icon is stored here and only checked in the promo block.
        val offersIcon = ViewFinder.findChildViewById(offersView, R.id.offers_icon) as ImageView? ?: throw NullPointerException("Missing required view with ID: " + offersView.resources.getResourceName(R.id.offers_icon))
        // navigation_bar must be the project's NavigationBar custom view, and the card, promo and
        // shimmer blocks each require one too. These are separate from the first, second and third
        // navigation includes, which go through NavigationBarBinding.bind instead.
        ViewFinder.findChildViewById(offersView, R.id.navigation_bar) as NavigationBar? ?: throw NullPointerException("Missing required view with ID: " + offersView.resources.getResourceName(R.id.navigation_bar))
        // offers_scroll must be a NestedScrollView, while the banner block expects a
        // SafeScrollView for banner_scroll. Neither scroll container is stored.
        ViewFinder.findChildViewById(offersView, R.id.offers_scroll) as NestedScrollView? ?: throw NullPointerException("Missing required view with ID: " + offersView.resources.getResourceName(R.id.offers_scroll))
        // The numbered offers_text views are checked only. The stored texts are the offers first,
        // second, third and fourth text views that are interleaved with them.
        ViewFinder.findChildViewById(offersView, R.id.offers_text_1) as MaterialTextView? ?: throw NullPointerException("Missing required view with ID: " + offersView.resources.getResourceName(R.id.offers_text_1))
        ViewFinder.findChildViewById(offersView, R.id.offers_text_2) as MaterialTextView? ?: throw NullPointerException("Missing required view with ID: " + offersView.resources.getResourceName(R.id.offers_text_2))
        // All four stored offers texts are MaterialTextView, so their places in the
        // OffersLayoutBinding call are checked only by count and type. Swapping two of them would
        // compile and bind the wrong views.
        val offersFirstText = ViewFinder.findChildViewById(offersView, R.id.offers_first_text) as MaterialTextView? ?: throw NullPointerException("Missing required view with ID: " + offersView.resources.getResourceName(R.id.offers_first_text))
        // offers_second_text is required again in the trial block, but there only as TextView. A
        // MaterialTextView passes both casts, since it extends AppCompatTextView and so TextView.
        val offersSecondText = ViewFinder.findChildViewById(offersView, R.id.offers_second_text) as MaterialTextView? ?: throw NullPointerException("Missing required view with ID: " + offersView.resources.getResourceName(R.id.offers_second_text))
        ViewFinder.findChildViewById(offersView, R.id.offers_text_3) as MaterialTextView? ?: throw NullPointerException("Missing required view with ID: " + offersView.resources.getResourceName(R.id.offers_text_3))
        // offers_third_text is cast to MaterialTextView here and to AppCompatTextView in the
        // pricing block, where it becomes pricingThirdText. A MaterialTextView satisfies both
        // casts, while a plain AppCompatTextView would pass only the pricing one.
        val offersThirdText = ViewFinder.findChildViewById(offersView, R.id.offers_third_text) as MaterialTextView? ?: throw NullPointerException("Missing required view with ID: " + offersView.resources.getResourceName(R.id.offers_third_text))
        ViewFinder.findChildViewById(offersView, R.id.offers_text_4) as MaterialTextView? ?: throw NullPointerException("Missing required view with ID: " + offersView.resources.getResourceName(R.id.offers_text_4))
        ViewFinder.findChildViewById(offersView, R.id.offers_text_5) as MaterialTextView? ?: throw NullPointerException("Missing required view with ID: " + offersView.resources.getResourceName(R.id.offers_text_5))
        // offersFourthText is the last text handed to OffersLayoutBinding. offers_text_6 on the
        // next line is only checked.
        val offersFourthText = ViewFinder.findChildViewById(offersView, R.id.offers_fourth_text) as MaterialTextView? ?: throw NullPointerException("Missing required view with ID: " + offersView.resources.getResourceName(R.id.offers_fourth_text))
        ViewFinder.findChildViewById(offersView, R.id.offers_text_6) as MaterialTextView? ?: throw NullPointerException("Missing required view with ID: " + offersView.resources.getResourceName(R.id.offers_text_6))
        // The position of offers_row_3 between the texts and the marks decides only which absent
        // ID is reported first. Reordering these check lines does not change the resulting
        // binding.
        ViewFinder.findChildViewById(offersView, R.id.offers_row_3) as LinearLayout? ?: throw NullPointerException("Missing required view with ID: " + offersView.resources.getResourceName(R.id.offers_row_3))
        // The two marks are ImageViews and fill the last two slots of OffersLayoutBinding.
        // offers_second_mark is also required under promoView, where it is only checked.
        val offersFirstMark = ViewFinder.findChildViewById(offersView, R.id.offers_first_mark) as ImageView? ?: throw NullPointerException("Missing required view with ID: " + offersView.resources.getResourceName(R.id.offers_first_mark))
        // quick_layout is required as LinearLayout here and in the promo block, and it is stored
        // as shimmerSecondRow in the shimmer block.
        ViewFinder.findChildViewById(offersView, R.id.quick_layout) as LinearLayout? ?: throw NullPointerException("Missing required view with ID: " + offersView.resources.getResourceName(R.id.quick_layout))
        val offersSecondMark = ViewFinder.findChildViewById(offersView, R.id.offers_second_mark) as ImageView? ?: throw NullPointerException("Missing required view with ID: " + offersView.resources.getResourceName(R.id.offers_second_mark))
        // The root cast to ConstraintLayout runs only after every child above has been found, so
        // an absent child is reported before a wrong root class. The 14 arguments are root,
        // button, three cards, title, image, icon, four texts and two marks, in the constructor's
        // order.
        val offersBinding = OffersLayoutBinding(offersView as ConstraintLayout, offersButton, offersFirstCard, offersSecondCard, offersThirdCard, offersTitle, offersImage, offersIcon, offersFirstText, offersSecondText, offersThirdText, offersFourthText, offersFirstMark, offersSecondMark)

        // The native button block root is found under r like every other included block. Its
        // children are then resolved from nativeButtonView, and the ones it keeps go into a
        // NativeBannerBinding.
        val nativeButtonView = ViewFinder.findChildViewById(r, R.id.native_button_view) ?: throw NullPointerException("Missing required view with ID: " + r.resources.getResourceName(R.id.native_button_view))
        // This ShimmerMaterialButton becomes the binding's button. It comes from a separate lookup
        // rooted at nativeButtonView, not from offersButton, even though the ID is the same.
        val nativeButton = ViewFinder.findChildViewById(nativeButtonView, R.id.offers_button) as ShimmerMaterialButton? ?: throw NullPointerException("Missing required view with ID: " + nativeButtonView.resources.getResourceName(R.id.offers_button))
        // chip_layout is required as LinearLayout here and in the card and promo blocks, and it is
        // never stored.
        ViewFinder.findChildViewById(nativeButtonView, R.id.chip_layout) as LinearLayout? ?: throw NullPointerException("Missing required view with ID: " + nativeButtonView.resources.getResourceName(R.id.chip_layout))
        ViewFinder.findChildViewById(nativeButtonView, R.id.native_button_image_1) as ImageView? ?: throw NullPointerException("Missing required view with ID: " + nativeButtonView.resources.getResourceName(R.id.native_button_image_1))
        ViewFinder.findChildViewById(nativeButtonView, R.id.native_button_image_2) as ImageView? ?: throw NullPointerException("Missing required view with ID: " + nativeButtonView.resources.getResourceName(R.id.native_button_image_2))
        // In this block R.id.image_status must be an AppCompatImageView, while the offers and card blocks
        // accept any ImageView under the same ID. Because the cast is narrower, a plain ImageView
        // here throws ClassCastException.
        val nativeButtonImage = ViewFinder.findChildViewById(nativeButtonView, R.id.image_status) as AppCompatImageView? ?: throw NullPointerException("Missing required view with ID: " + nativeButtonView.resources.getResourceName(R.id.image_status))
        // plan_layout must be a ConstraintLayout. The discount and trial blocks require it too,
        // and none of the three stores it.
        ViewFinder.findChildViewById(nativeButtonView, R.id.plan_layout) as ConstraintLayout? ?: throw NullPointerException("Missing required view with ID: " + nativeButtonView.resources.getResourceName(R.id.plan_layout))
        // native_button_text is stored here as nativeButtonText and again in the card block as
        // cardTitle, and both places expect MaterialTextView.
        val nativeButtonText = ViewFinder.findChildViewById(nativeButtonView, R.id.native_button_text) as MaterialTextView? ?: throw NullPointerException("Missing required view with ID: " + nativeButtonView.resources.getResourceName(R.id.native_button_text))
        // The label and plan_text_2 checks accept any TextView. plan_text_2 appears again in the
        // discount, pricing and trial blocks with the same cast.
        ViewFinder.findChildViewById(nativeButtonView, R.id.native_button_label_1) as TextView? ?: throw NullPointerException("Missing required view with ID: " + nativeButtonView.resources.getResourceName(R.id.native_button_label_1))
        ViewFinder.findChildViewById(nativeButtonView, R.id.plan_text_2) as TextView? ?: throw NullPointerException("Missing required view with ID: " + nativeButtonView.resources.getResourceName(R.id.plan_text_2))
        // NativeBannerBinding takes the root plus three children: button, image and text. The root
        // cast throws ClassCastException if the included layout's top view is not a
        // ConstraintLayout.
        val nativeButtonBinding = NativeBannerBinding(nativeButtonView as ConstraintLayout, nativeButton, nativeButtonImage, nativeButtonText)

        // The card block stores ten children besides its root, and all of them are passed to
        // NativeAdButtonBinding at the end of the block.
        val cardView = ViewFinder.findChildViewById(r, R.id.card_view) ?: throw NullPointerException("Missing required view with ID: " + r.resources.getResourceName(R.id.card_view))
        val cardButton = ViewFinder.findChildViewById(cardView, R.id.offers_button) as ShimmerMaterialButton? ?: throw NullPointerException("Missing required view with ID: " + cardView.resources.getResourceName(R.id.offers_button))
        ViewFinder.findChildViewById(cardView, R.id.chip_layout) as LinearLayout? ?: throw NullPointerException("Missing required view with ID: " + cardView.resources.getResourceName(R.id.chip_layout))
        // card_row is checked as LinearLayout and not stored.
        ViewFinder.findChildViewById(cardView, R.id.card_row) as LinearLayout? ?: throw NullPointerException("Missing required view with ID: " + cardView.resources.getResourceName(R.id.card_row))
        val cardImage = ViewFinder.findChildViewById(cardView, R.id.image_status) as ImageView? ?: throw NullPointerException("Missing required view with ID: " + cardView.resources.getResourceName(R.id.image_status))
        // cardContent is the third constructor argument, after button and image. Apart from the
        // root, cardFooter is the only other ConstraintLayout among the stored children.
        val cardContent = ViewFinder.findChildViewById(cardView, R.id.primary_card) as ConstraintLayout? ?: throw NullPointerException("Missing required view with ID: " + cardView.resources.getResourceName(R.id.primary_card))
        ViewFinder.findChildViewById(cardView, R.id.navigation_bar) as NavigationBar? ?: throw NullPointerException("Missing required view with ID: " + cardView.resources.getResourceName(R.id.navigation_bar))
        // The stored text names do not follow their IDs. cardTitle comes from native_button_text,
        // cardFirstText from title_text_nav and cardFourthText from subtitle_text_nav, while the
        // second, third and fifth texts use their own card IDs.
        val cardTitle = ViewFinder.findChildViewById(cardView, R.id.native_button_text) as MaterialTextView? ?: throw NullPointerException("Missing required view with ID: " + cardView.resources.getResourceName(R.id.native_button_text))
        ViewFinder.findChildViewById(cardView, R.id.card_text_1) as MaterialTextView? ?: throw NullPointerException("Missing required view with ID: " + cardView.resources.getResourceName(R.id.card_text_1))
        ViewFinder.findChildViewById(cardView, R.id.card_text_2) as MaterialTextView? ?: throw NullPointerException("Missing required view with ID: " + cardView.resources.getResourceName(R.id.card_text_2))
        // title_text_nav and subtitle_text_nav are also required in the promo block, where they
        // are only checked, and in the shimmer block, where they become shimmerFirstText and
        // shimmerSecondText.
        val cardFirstText = ViewFinder.findChildViewById(cardView, R.id.title_text_nav) as MaterialTextView? ?: throw NullPointerException("Missing required view with ID: " + cardView.resources.getResourceName(R.id.title_text_nav))
        val cardSecondText = ViewFinder.findChildViewById(cardView, R.id.card_second_text) as MaterialTextView? ?: throw NullPointerException("Missing required view with ID: " + cardView.resources.getResourceName(R.id.card_second_text))
        ViewFinder.findChildViewById(cardView, R.id.card_text_3) as MaterialTextView? ?: throw NullPointerException("Missing required view with ID: " + cardView.resources.getResourceName(R.id.card_text_3))
        val cardThirdText = ViewFinder.findChildViewById(cardView, R.id.card_third_text) as MaterialTextView? ?: throw NullPointerException("Missing required view with ID: " + cardView.resources.getResourceName(R.id.card_third_text))
        // label_text is checked here, in the promo block and in the shimmer block, and it is never
        // stored.
        ViewFinder.findChildViewById(cardView, R.id.label_text) as MaterialTextView? ?: throw NullPointerException("Missing required view with ID: " + cardView.resources.getResourceName(R.id.label_text))
        val cardFourthText = ViewFinder.findChildViewById(cardView, R.id.subtitle_text_nav) as MaterialTextView? ?: throw NullPointerException("Missing required view with ID: " + cardView.resources.getResourceName(R.id.subtitle_text_nav))
        val cardFifthText = ViewFinder.findChildViewById(cardView, R.id.card_fifth_text) as MaterialTextView? ?: throw NullPointerException("Missing required view with ID: " + cardView.resources.getResourceName(R.id.card_fifth_text))
        ViewFinder.findChildViewById(cardView, R.id.card_text_4) as MaterialTextView? ?: throw NullPointerException("Missing required view with ID: " + cardView.resources.getResourceName(R.id.card_text_4))
        val cardFooter = ViewFinder.findChildViewById(cardView, R.id.quick_card) as ConstraintLayout? ?: throw NullPointerException("Missing required view with ID: " + cardView.resources.getResourceName(R.id.quick_card))
        // Of the eleven arguments, six are MaterialTextView values, so the compiler cannot catch a
        // reordering among cardTitle and the five numbered texts. The same holds for cardContent
        // and cardFooter, which are both ConstraintLayout.
        val cardBinding = NativeAdButtonBinding(cardView as ConstraintLayout, cardButton, cardImage, cardContent, cardTitle, cardFirstText, cardSecondText, cardThirdText, cardFourthText, cardFifthText, cardFooter)

        // The ID R.id.image_status is also required inside most included blocks, where each lookup starts
        // from that block's own root. Here it is resolved from r, so the view returned depends on
        // how ViewFinder searches r, not on which blocks were bound above.
        val premiumImage = ViewFinder.findChildViewById(r, R.id.image_status) as ImageView? ?: throw NullPointerException("Missing required view with ID: " + r.resources.getResourceName(R.id.image_status))
        // R.id.loading_anim and R.id.loading_container are also required inside the banner block below. These two
        // lookups start from r and the banner block's start from bannerView, so the two pairs need
        // not return the same views.
        ViewFinder.findChildViewById(r, R.id.loading_anim) as ProgressBar? ?: throw NullPointerException("Missing required view with ID: " + r.resources.getResourceName(R.id.loading_anim))
        // Only three views are taken directly from r and kept: premiumImage, progressLayout and
        // the root itself. They are passed to SettingsScreenBinding alongside the block bindings.
        val progressLayout = ViewFinder.findChildViewById(r, R.id.loading_container) as ConstraintLayout? ?: throw NullPointerException("Missing required view with ID: " + r.resources.getResourceName(R.id.loading_container))
        // The root cast comes only after three blocks have been checked, so a root of the wrong
        // class is reported after any absent child in those blocks. rootLayout is the first
        // argument of the final SettingsScreenBinding.
        val rootLayout = r as ConstraintLayout

        // This included block is only validated; no binding is kept for it.
        val promoView = ViewFinder.findChildViewById(r, R.id.promo_view) ?: throw NullPointerException("Missing required view with ID: " + r.resources.getResourceName(R.id.promo_view))
        // guideline_start is required here and in the banner block, while guideline_end,
        // guideline_top and guideline_bottom are required only in this block.
        ViewFinder.findChildViewById(promoView, R.id.guideline_start) as Guideline? ?: throw NullPointerException("Missing required view with ID: " + promoView.resources.getResourceName(R.id.guideline_start))
        // The promo button is checked but not kept, so the returned binding gives no access to it.
        ViewFinder.findChildViewById(promoView, R.id.offers_button) as ShimmerMaterialButton? ?: throw NullPointerException("Missing required view with ID: " + promoView.resources.getResourceName(R.id.offers_button))
        ViewFinder.findChildViewById(promoView, R.id.guideline_end) as Guideline? ?: throw NullPointerException("Missing required view with ID: " + promoView.resources.getResourceName(R.id.guideline_end))
        ViewFinder.findChildViewById(promoView, R.id.chip_layout) as LinearLayout? ?: throw NullPointerException("Missing required view with ID: " + promoView.resources.getResourceName(R.id.chip_layout))
        ViewFinder.findChildViewById(promoView, R.id.offers_title) as MaterialTextView? ?: throw NullPointerException("Missing required view with ID: " + promoView.resources.getResourceName(R.id.offers_title))
        ViewFinder.findChildViewById(promoView, R.id.cta_icon) as ImageView? ?: throw NullPointerException("Missing required view with ID: " + promoView.resources.getResourceName(R.id.cta_icon))
        ViewFinder.findChildViewById(promoView, R.id.guideline_top) as Guideline? ?: throw NullPointerException("Missing required view with ID: " + promoView.resources.getResourceName(R.id.guideline_top))
        ViewFinder.findChildViewById(promoView, R.id.image_status) as ImageView? ?: throw NullPointerException("Missing required view with ID: " + promoView.resources.getResourceName(R.id.image_status))
        // icon_text is required here and in the shimmer block, as MaterialTextView in both.
        ViewFinder.findChildViewById(promoView, R.id.icon_text) as MaterialTextView? ?: throw NullPointerException("Missing required view with ID: " + promoView.resources.getResourceName(R.id.icon_text))
        ViewFinder.findChildViewById(promoView, R.id.primary_layout) as LinearLayout? ?: throw NullPointerException("Missing required view with ID: " + promoView.resources.getResourceName(R.id.primary_layout))
        ViewFinder.findChildViewById(promoView, R.id.offers_icon) as ImageView? ?: throw NullPointerException("Missing required view with ID: " + promoView.resources.getResourceName(R.id.offers_icon))
        // In the promo block R.id.primary_card must be a MaterialCardView. In the card block the same ID
        // must be a ConstraintLayout, where it is kept as cardContent.
        ViewFinder.findChildViewById(promoView, R.id.primary_card) as MaterialCardView? ?: throw NullPointerException("Missing required view with ID: " + promoView.resources.getResourceName(R.id.primary_card))
        ViewFinder.findChildViewById(promoView, R.id.navigation_bar) as NavigationBar? ?: throw NullPointerException("Missing required view with ID: " + promoView.resources.getResourceName(R.id.navigation_bar))
        ViewFinder.findChildViewById(promoView, R.id.guideline_bottom) as Guideline? ?: throw NullPointerException("Missing required view with ID: " + promoView.resources.getResourceName(R.id.guideline_bottom))
        ViewFinder.findChildViewById(promoView, R.id.title_text_nav) as MaterialTextView? ?: throw NullPointerException("Missing required view with ID: " + promoView.resources.getResourceName(R.id.title_text_nav))
        ViewFinder.findChildViewById(promoView, R.id.label_text) as MaterialTextView? ?: throw NullPointerException("Missing required view with ID: " + promoView.resources.getResourceName(R.id.label_text))
        ViewFinder.findChildViewById(promoView, R.id.subtitle_text_nav) as MaterialTextView? ?: throw NullPointerException("Missing required view with ID: " + promoView.resources.getResourceName(R.id.subtitle_text_nav))
        ViewFinder.findChildViewById(promoView, R.id.quick_layout) as LinearLayout? ?: throw NullPointerException("Missing required view with ID: " + promoView.resources.getResourceName(R.id.quick_layout))
        ViewFinder.findChildViewById(promoView, R.id.offers_second_mark) as ImageView? ?: throw NullPointerException("Missing required view with ID: " + promoView.resources.getResourceName(R.id.offers_second_mark))
        // R.id.quick_card also changes type by block. It is a MaterialCardView here and in the shimmer
        // block, but a ConstraintLayout in the card block, where it is kept as cardFooter.
        ViewFinder.findChildViewById(promoView, R.id.quick_card) as MaterialCardView? ?: throw NullPointerException("Missing required view with ID: " + promoView.resources.getResourceName(R.id.quick_card))
        // quick_text is only checked here. In the shimmer block the same ID becomes
        // shimmerThirdText.
        ViewFinder.findChildViewById(promoView, R.id.quick_text) as MaterialTextView? ?: throw NullPointerException("Missing required view with ID: " + promoView.resources.getResourceName(R.id.quick_text))
        // The result of this cast is unused, so its only effect is the ClassCastException thrown
        // when the promo root is not a ConstraintLayout.
        promoView as ConstraintLayout

        // The banner block is bound to BannerLayoutBinding, the same class used later for the ad
        // banner block, but through a six-argument call instead of a five-argument one.
        val bannerView = ViewFinder.findChildViewById(r, R.id.banner_view) ?: throw NullPointerException("Missing required view with ID: " + r.resources.getResourceName(R.id.banner_view))
        ViewFinder.findChildViewById(bannerView, R.id.guideline_start) as Guideline? ?: throw NullPointerException("Missing required view with ID: " + bannerView.resources.getResourceName(R.id.guideline_start))
        // Because bannerButton is typed MaterialButton, it is the only stored offers_button that
        // is not held as a ShimmerMaterialButton.
        val bannerButton = ViewFinder.findChildViewById(bannerView, R.id.offers_button) as MaterialButton? ?: throw NullPointerException("Missing required view with ID: " + bannerView.resources.getResourceName(R.id.offers_button))
        val bannerTitle = ViewFinder.findChildViewById(bannerView, R.id.offers_title) as MaterialTextView? ?: throw NullPointerException("Missing required view with ID: " + bannerView.resources.getResourceName(R.id.offers_title))
        // banner_close is required as an ImageView but not stored.
        ViewFinder.findChildViewById(bannerView, R.id.banner_close) as ImageView? ?: throw NullPointerException("Missing required view with ID: " + bannerView.resources.getResourceName(R.id.banner_close))
        val bannerImage = ViewFinder.findChildViewById(bannerView, R.id.image_status) as ImageView? ?: throw NullPointerException("Missing required view with ID: " + bannerView.resources.getResourceName(R.id.image_status))
        ViewFinder.findChildViewById(bannerView, R.id.loading_anim) as ProgressBar? ?: throw NullPointerException("Missing required view with ID: " + bannerView.resources.getResourceName(R.id.loading_anim))
        ViewFinder.findChildViewById(bannerView, R.id.loading_container) as ConstraintLayout? ?: throw NullPointerException("Missing required view with ID: " + bannerView.resources.getResourceName(R.id.loading_container))
        // In this block the root cast happens before banner_scroll, banner_subtitle and
        // banner_text are checked. A wrong root class is therefore reported ahead of those three
        // absent children, the opposite of the other blocks.
        val bannerLayout = bannerView as ConstraintLayout
        // banner_scroll must be the project's SafeScrollView. It is checked but not kept.
        ViewFinder.findChildViewById(bannerView, R.id.banner_scroll) as SafeScrollView? ?: throw NullPointerException("Missing required view with ID: " + bannerView.resources.getResourceName(R.id.banner_scroll))
        ViewFinder.findChildViewById(bannerView, R.id.banner_subtitle) as MaterialTextView? ?: throw NullPointerException("Missing required view with ID: " + bannerView.resources.getResourceName(R.id.banner_subtitle))
        // bannerText is the last child passed to BannerLayoutBinding, after the root, button,
        // title and image.
        val bannerText = ViewFinder.findChildViewById(bannerView, R.id.banner_text) as MaterialTextView? ?: throw NullPointerException("Missing required view with ID: " + bannerView.resources.getResourceName(R.id.banner_text))
        // The trailing 1 is passed unchanged. Together with the argument types, it makes this call
        // resolve to the six-argument form of BannerLayoutBinding rather than the five-argument
        // form used for the ad banner.
        val bannerBinding = BannerLayoutBinding(bannerLayout, bannerButton, bannerTitle, bannerImage, bannerText, 1)

        // The first navigation bar is resolved between the banner and shimmer blocks, while the
        // third is resolved at the very end, after the ad banner.
        val firstNavView = ViewFinder.findChildViewById(r, R.id.first_nav_view) ?: throw NullPointerException("Missing required view with ID: " + r.resources.getResourceName(R.id.first_nav_view))
        // The navigation bar includes are handed to NavigationBarBinding.bind instead of being
        // checked inline, so this method itself only requires that the include root exists. Three
        // separate roots, R.id.first_nav_view, R.id.second_nav_view and R.id.third_nav_view, each get their own binding of the
        // same type.
        val firstNavBinding = NavigationBarBinding.bind(firstNavView)
        // secondNavView gets its own bind call. The navigation bindings share only their type, so
        // passing them to SettingsScreenBinding in a different order would still compile.
        val secondNavView = ViewFinder.findChildViewById(r, R.id.second_nav_view) ?: throw NullPointerException("Missing required view with ID: " + r.resources.getResourceName(R.id.second_nav_view))
        val secondNavBinding = NavigationBarBinding.bind(secondNavView)

        // The shimmer block stores eight children: button, two images, two rows and three texts.
        val shimmerView = ViewFinder.findChildViewById(r, R.id.shimmer_view) ?: throw NullPointerException("Missing required view with ID: " + r.resources.getResourceName(R.id.shimmer_view))
        val shimmerButton = ViewFinder.findChildViewById(shimmerView, R.id.offers_button) as ShimmerMaterialButton? ?: throw NullPointerException("Missing required view with ID: " + shimmerView.resources.getResourceName(R.id.offers_button))
        ViewFinder.findChildViewById(shimmerView, R.id.offers_title) as MaterialTextView? ?: throw NullPointerException("Missing required view with ID: " + shimmerView.resources.getResourceName(R.id.offers_title))
        // shimmerFirstImage comes from img_flag and shimmerSecondImage from image_status, so
        // "first" and "second" follow lookup order, not ID names.
        val shimmerFirstImage = ViewFinder.findChildViewById(shimmerView, R.id.img_flag) as ImageView? ?: throw NullPointerException("Missing required view with ID: " + shimmerView.resources.getResourceName(R.id.img_flag))
        // shimmer_image_1 and shimmer_image_2 are required ImageViews that are not stored.
        ViewFinder.findChildViewById(shimmerView, R.id.shimmer_image_1) as ImageView? ?: throw NullPointerException("Missing required view with ID: " + shimmerView.resources.getResourceName(R.id.shimmer_image_1))
        ViewFinder.findChildViewById(shimmerView, R.id.shimmer_image_2) as ImageView? ?: throw NullPointerException("Missing required view with ID: " + shimmerView.resources.getResourceName(R.id.shimmer_image_2))
        val shimmerSecondImage = ViewFinder.findChildViewById(shimmerView, R.id.image_status) as ImageView? ?: throw NullPointerException("Missing required view with ID: " + shimmerView.resources.getResourceName(R.id.image_status))
        ViewFinder.findChildViewById(shimmerView, R.id.icon_text) as MaterialTextView? ?: throw NullPointerException("Missing required view with ID: " + shimmerView.resources.getResourceName(R.id.icon_text))
        val shimmerFirstRow = ViewFinder.findChildViewById(shimmerView, R.id.primary_layout) as LinearLayout? ?: throw NullPointerException("Missing required view with ID: " + shimmerView.resources.getResourceName(R.id.primary_layout))
        // primary_card is a MaterialCardView here, as it is in the promo block.
        ViewFinder.findChildViewById(shimmerView, R.id.primary_card) as MaterialCardView? ?: throw NullPointerException("Missing required view with ID: " + shimmerView.resources.getResourceName(R.id.primary_card))
        ViewFinder.findChildViewById(shimmerView, R.id.navigation_bar) as NavigationBar? ?: throw NullPointerException("Missing required view with ID: " + shimmerView.resources.getResourceName(R.id.navigation_bar))
        // txt_report_title is required only in this block.
        ViewFinder.findChildViewById(shimmerView, R.id.txt_report_title) as MaterialTextView? ?: throw NullPointerException("Missing required view with ID: " + shimmerView.resources.getResourceName(R.id.txt_report_title))
        val shimmerFirstText = ViewFinder.findChildViewById(shimmerView, R.id.title_text_nav) as MaterialTextView? ?: throw NullPointerException("Missing required view with ID: " + shimmerView.resources.getResourceName(R.id.title_text_nav))
        ViewFinder.findChildViewById(shimmerView, R.id.shimmer_text_1) as MaterialTextView? ?: throw NullPointerException("Missing required view with ID: " + shimmerView.resources.getResourceName(R.id.shimmer_text_1))
        ViewFinder.findChildViewById(shimmerView, R.id.label_text) as MaterialTextView? ?: throw NullPointerException("Missing required view with ID: " + shimmerView.resources.getResourceName(R.id.label_text))
        val shimmerSecondText = ViewFinder.findChildViewById(shimmerView, R.id.subtitle_text_nav) as MaterialTextView? ?: throw NullPointerException("Missing required view with ID: " + shimmerView.resources.getResourceName(R.id.subtitle_text_nav))
        val shimmerSecondRow = ViewFinder.findChildViewById(shimmerView, R.id.quick_layout) as LinearLayout? ?: throw NullPointerException("Missing required view with ID: " + shimmerView.resources.getResourceName(R.id.quick_layout))
        // quick_card is checked but not kept, while quick_layout above is kept as
        // shimmerSecondRow.
        ViewFinder.findChildViewById(shimmerView, R.id.quick_card) as MaterialCardView? ?: throw NullPointerException("Missing required view with ID: " + shimmerView.resources.getResourceName(R.id.quick_card))
        val shimmerThirdText = ViewFinder.findChildViewById(shimmerView, R.id.quick_text) as MaterialTextView? ?: throw NullPointerException("Missing required view with ID: " + shimmerView.resources.getResourceName(R.id.quick_text))
        // NativeAdShimmerBinding receives nine arguments: root, button, two images, first row, two
        // texts, second row and third text. Swapping two of the texts, or the two rows, would
        // still compile.
        val shimmerBinding = NativeAdShimmerBinding(shimmerView as ConstraintLayout, shimmerButton, shimmerFirstImage, shimmerSecondImage, shimmerFirstRow, shimmerFirstText, shimmerSecondText, shimmerSecondRow, shimmerThirdText)

        // The discount block checks many decorative views (five stars, five checks, six feature
        // icons and six feature texts) but keeps only six children.
        val discountView = ViewFinder.findChildViewById(r, R.id.discount_view) ?: throw NullPointerException("Missing required view with ID: " + r.resources.getResourceName(R.id.discount_view))
        val discountButton = ViewFinder.findChildViewById(discountView, R.id.offers_button) as ShimmerMaterialButton? ?: throw NullPointerException("Missing required view with ID: " + discountView.resources.getResourceName(R.id.offers_button))
        // Stars, checks and feature icons all require AppCompatImageView, so a plain ImageView in
        // any of these positions throws ClassCastException.
        ViewFinder.findChildViewById(discountView, R.id.star_1) as AppCompatImageView? ?: throw NullPointerException("Missing required view with ID: " + discountView.resources.getResourceName(R.id.star_1))
        ViewFinder.findChildViewById(discountView, R.id.star_2) as AppCompatImageView? ?: throw NullPointerException("Missing required view with ID: " + discountView.resources.getResourceName(R.id.star_2))
        ViewFinder.findChildViewById(discountView, R.id.star_3) as AppCompatImageView? ?: throw NullPointerException("Missing required view with ID: " + discountView.resources.getResourceName(R.id.star_3))
        ViewFinder.findChildViewById(discountView, R.id.star_4) as AppCompatImageView? ?: throw NullPointerException("Missing required view with ID: " + discountView.resources.getResourceName(R.id.star_4))
        ViewFinder.findChildViewById(discountView, R.id.star_5) as AppCompatImageView? ?: throw NullPointerException("Missing required view with ID: " + discountView.resources.getResourceName(R.id.star_5))
        ViewFinder.findChildViewById(discountView, R.id.check_1) as AppCompatImageView? ?: throw NullPointerException("Missing required view with ID: " + discountView.resources.getResourceName(R.id.check_1))
        ViewFinder.findChildViewById(discountView, R.id.check_2) as AppCompatImageView? ?: throw NullPointerException("Missing required view with ID: " + discountView.resources.getResourceName(R.id.check_2))
        ViewFinder.findChildViewById(discountView, R.id.check_3) as AppCompatImageView? ?: throw NullPointerException("Missing required view with ID: " + discountView.resources.getResourceName(R.id.check_3))
        ViewFinder.findChildViewById(discountView, R.id.check_4) as AppCompatImageView? ?: throw NullPointerException("Missing required view with ID: " + discountView.resources.getResourceName(R.id.check_4))
        // check_5 is not required here or in the trial block, while the pricing block requires
        // check_1 through check_6.
        ViewFinder.findChildViewById(discountView, R.id.check_6) as AppCompatImageView? ?: throw NullPointerException("Missing required view with ID: " + discountView.resources.getResourceName(R.id.check_6))
        ViewFinder.findChildViewById(discountView, R.id.feature_icon_1) as AppCompatImageView? ?: throw NullPointerException("Missing required view with ID: " + discountView.resources.getResourceName(R.id.feature_icon_1))
        ViewFinder.findChildViewById(discountView, R.id.feature_icon_2) as AppCompatImageView? ?: throw NullPointerException("Missing required view with ID: " + discountView.resources.getResourceName(R.id.feature_icon_2))
        ViewFinder.findChildViewById(discountView, R.id.feature_icon_3) as AppCompatImageView? ?: throw NullPointerException("Missing required view with ID: " + discountView.resources.getResourceName(R.id.feature_icon_3))
        ViewFinder.findChildViewById(discountView, R.id.feature_icon_4) as AppCompatImageView? ?: throw NullPointerException("Missing required view with ID: " + discountView.resources.getResourceName(R.id.feature_icon_4))
        ViewFinder.findChildViewById(discountView, R.id.feature_icon_5) as AppCompatImageView? ?: throw NullPointerException("Missing required view with ID: " + discountView.resources.getResourceName(R.id.feature_icon_5))
        ViewFinder.findChildViewById(discountView, R.id.feature_icon_6) as AppCompatImageView? ?: throw NullPointerException("Missing required view with ID: " + discountView.resources.getResourceName(R.id.feature_icon_6))
        val discountImage = ViewFinder.findChildViewById(discountView, R.id.image_status) as AppCompatImageView? ?: throw NullPointerException("Missing required view with ID: " + discountView.resources.getResourceName(R.id.image_status))
        ViewFinder.findChildViewById(discountView, R.id.plan_layout) as ConstraintLayout? ?: throw NullPointerException("Missing required view with ID: " + discountView.resources.getResourceName(R.id.plan_layout))
        ViewFinder.findChildViewById(discountView, R.id.feature_layout) as ConstraintLayout? ?: throw NullPointerException("Missing required view with ID: " + discountView.resources.getResourceName(R.id.feature_layout))
        // feature_text_6 is absent from this list and from the trial block's list. Only the
        // pricing block checks it.
        ViewFinder.findChildViewById(discountView, R.id.feature_text_1) as TextView? ?: throw NullPointerException("Missing required view with ID: " + discountView.resources.getResourceName(R.id.feature_text_1))
        ViewFinder.findChildViewById(discountView, R.id.feature_text_2) as TextView? ?: throw NullPointerException("Missing required view with ID: " + discountView.resources.getResourceName(R.id.feature_text_2))
        ViewFinder.findChildViewById(discountView, R.id.feature_text_3) as TextView? ?: throw NullPointerException("Missing required view with ID: " + discountView.resources.getResourceName(R.id.feature_text_3))
        ViewFinder.findChildViewById(discountView, R.id.feature_text_4) as TextView? ?: throw NullPointerException("Missing required view with ID: " + discountView.resources.getResourceName(R.id.feature_text_4))
        ViewFinder.findChildViewById(discountView, R.id.feature_text_5) as TextView? ?: throw NullPointerException("Missing required view with ID: " + discountView.resources.getResourceName(R.id.feature_text_5))
        ViewFinder.findChildViewById(discountView, R.id.feature_text_7) as TextView? ?: throw NullPointerException("Missing required view with ID: " + discountView.resources.getResourceName(R.id.feature_text_7))
        ViewFinder.findChildViewById(discountView, R.id.plan_text_1) as TextView? ?: throw NullPointerException("Missing required view with ID: " + discountView.resources.getResourceName(R.id.plan_text_1))
        // discountFirstText and discountSecondText must be MaterialTextView, whereas
        // discountThirdText below accepts any TextView.
        val discountFirstText = ViewFinder.findChildViewById(discountView, R.id.discount_first_text) as MaterialTextView? ?: throw NullPointerException("Missing required view with ID: " + discountView.resources.getResourceName(R.id.discount_first_text))
        ViewFinder.findChildViewById(discountView, R.id.plan_text_2) as TextView? ?: throw NullPointerException("Missing required view with ID: " + discountView.resources.getResourceName(R.id.plan_text_2))
        val discountSecondText = ViewFinder.findChildViewById(discountView, R.id.discount_second_text) as MaterialTextView? ?: throw NullPointerException("Missing required view with ID: " + discountView.resources.getResourceName(R.id.discount_second_text))
        ViewFinder.findChildViewById(discountView, R.id.plan_text_3) as TextView? ?: throw NullPointerException("Missing required view with ID: " + discountView.resources.getResourceName(R.id.plan_text_3))
        // Since discountThirdText is typed only as TextView, the matching PremiumDiscountBinding
        // parameter has to accept a TextView for this call to compile.
        val discountThirdText = ViewFinder.findChildViewById(discountView, R.id.discount_third_text) as TextView? ?: throw NullPointerException("Missing required view with ID: " + discountView.resources.getResourceName(R.id.discount_third_text))
        // The separator has no cast, so any View class passes and only its absence fails. The
        // pricing block uses the same ID for pricingSecondIndicator.
        val discountIndicator = ViewFinder.findChildViewById(discountView, R.id.separator) ?: throw NullPointerException("Missing required view with ID: " + discountView.resources.getResourceName(R.id.separator))
        // PremiumDiscountBinding receives seven arguments: root, button, image, three texts and
        // the separator.
        val discountBinding = PremiumDiscountBinding(discountView as ConstraintLayout, discountButton, discountImage, discountFirstText, discountSecondText, discountThirdText, discountIndicator)

        // Like the discount block, this one binds R.id.discount_first_text and R.id.discount_second_text as MaterialTextView
        // first and second texts. Each block resolves them from its own root.
        val pricingView = ViewFinder.findChildViewById(r, R.id.pricing_view) ?: throw NullPointerException("Missing required view with ID: " + r.resources.getResourceName(R.id.pricing_view))
        // Pricing is the only block with two stored buttons: the shared offers_button ID as
        // ShimmerMaterialButton and pricing_second_button as MaterialButton.
        val pricingButton = ViewFinder.findChildViewById(pricingView, R.id.offers_button) as ShimmerMaterialButton? ?: throw NullPointerException("Missing required view with ID: " + pricingView.resources.getResourceName(R.id.offers_button))
        val pricingSecondButton = ViewFinder.findChildViewById(pricingView, R.id.pricing_second_button) as MaterialButton? ?: throw NullPointerException("Missing required view with ID: " + pricingView.resources.getResourceName(R.id.pricing_second_button))
        ViewFinder.findChildViewById(pricingView, R.id.cta_icon) as ImageView? ?: throw NullPointerException("Missing required view with ID: " + pricingView.resources.getResourceName(R.id.cta_icon))
        // Pricing requires check_1 through check_6, but no stars, feature icons, plan_layout or
        // plan_text_1, unlike the discount and trial blocks.
        ViewFinder.findChildViewById(pricingView, R.id.check_1) as AppCompatImageView? ?: throw NullPointerException("Missing required view with ID: " + pricingView.resources.getResourceName(R.id.check_1))
        ViewFinder.findChildViewById(pricingView, R.id.check_2) as AppCompatImageView? ?: throw NullPointerException("Missing required view with ID: " + pricingView.resources.getResourceName(R.id.check_2))
        ViewFinder.findChildViewById(pricingView, R.id.check_3) as AppCompatImageView? ?: throw NullPointerException("Missing required view with ID: " + pricingView.resources.getResourceName(R.id.check_3))
        ViewFinder.findChildViewById(pricingView, R.id.check_4) as AppCompatImageView? ?: throw NullPointerException("Missing required view with ID: " + pricingView.resources.getResourceName(R.id.check_4))
        ViewFinder.findChildViewById(pricingView, R.id.check_5) as AppCompatImageView? ?: throw NullPointerException("Missing required view with ID: " + pricingView.resources.getResourceName(R.id.check_5))
        ViewFinder.findChildViewById(pricingView, R.id.check_6) as AppCompatImageView? ?: throw NullPointerException("Missing required view with ID: " + pricingView.resources.getResourceName(R.id.check_6))
        val pricingImage = ViewFinder.findChildViewById(pricingView, R.id.image_status) as AppCompatImageView? ?: throw NullPointerException("Missing required view with ID: " + pricingView.resources.getResourceName(R.id.image_status))
        ViewFinder.findChildViewById(pricingView, R.id.feature_layout) as ConstraintLayout? ?: throw NullPointerException("Missing required view with ID: " + pricingView.resources.getResourceName(R.id.feature_layout))
        // pricing_layout is specific to this block and is only checked.
        ViewFinder.findChildViewById(pricingView, R.id.pricing_layout) as ConstraintLayout? ?: throw NullPointerException("Missing required view with ID: " + pricingView.resources.getResourceName(R.id.pricing_layout))
        // Feature texts run from feature_text_2 to feature_text_7 here. feature_text_1, which the
        // discount and trial blocks require, is not looked up in this block.
        ViewFinder.findChildViewById(pricingView, R.id.feature_text_2) as TextView? ?: throw NullPointerException("Missing required view with ID: " + pricingView.resources.getResourceName(R.id.feature_text_2))
        ViewFinder.findChildViewById(pricingView, R.id.feature_text_3) as TextView? ?: throw NullPointerException("Missing required view with ID: " + pricingView.resources.getResourceName(R.id.feature_text_3))
        ViewFinder.findChildViewById(pricingView, R.id.feature_text_4) as TextView? ?: throw NullPointerException("Missing required view with ID: " + pricingView.resources.getResourceName(R.id.feature_text_4))
        ViewFinder.findChildViewById(pricingView, R.id.feature_text_5) as TextView? ?: throw NullPointerException("Missing required view with ID: " + pricingView.resources.getResourceName(R.id.feature_text_5))
        ViewFinder.findChildViewById(pricingView, R.id.feature_text_6) as TextView? ?: throw NullPointerException("Missing required view with ID: " + pricingView.resources.getResourceName(R.id.feature_text_6))
        ViewFinder.findChildViewById(pricingView, R.id.feature_text_7) as TextView? ?: throw NullPointerException("Missing required view with ID: " + pricingView.resources.getResourceName(R.id.feature_text_7))
        // pricing_text_1 must be a MaterialTextView, while pricing_text_2 through pricing_text_5
        // accept any AppCompatTextView.
        ViewFinder.findChildViewById(pricingView, R.id.pricing_text_1) as MaterialTextView? ?: throw NullPointerException("Missing required view with ID: " + pricingView.resources.getResourceName(R.id.pricing_text_1))
        ViewFinder.findChildViewById(pricingView, R.id.pricing_text_2) as AppCompatTextView? ?: throw NullPointerException("Missing required view with ID: " + pricingView.resources.getResourceName(R.id.pricing_text_2))
        val pricingFirstText = ViewFinder.findChildViewById(pricingView, R.id.discount_first_text) as MaterialTextView? ?: throw NullPointerException("Missing required view with ID: " + pricingView.resources.getResourceName(R.id.discount_first_text))
        ViewFinder.findChildViewById(pricingView, R.id.plan_text_2) as TextView? ?: throw NullPointerException("Missing required view with ID: " + pricingView.resources.getResourceName(R.id.plan_text_2))
        ViewFinder.findChildViewById(pricingView, R.id.pricing_text_3) as AppCompatTextView? ?: throw NullPointerException("Missing required view with ID: " + pricingView.resources.getResourceName(R.id.pricing_text_3))
        val pricingSecondText = ViewFinder.findChildViewById(pricingView, R.id.discount_second_text) as MaterialTextView? ?: throw NullPointerException("Missing required view with ID: " + pricingView.resources.getResourceName(R.id.discount_second_text))
        ViewFinder.findChildViewById(pricingView, R.id.pricing_text_4) as AppCompatTextView? ?: throw NullPointerException("Missing required view with ID: " + pricingView.resources.getResourceName(R.id.pricing_text_4))
        ViewFinder.findChildViewById(pricingView, R.id.plan_text_3) as TextView? ?: throw NullPointerException("Missing required view with ID: " + pricingView.resources.getResourceName(R.id.plan_text_3))
        // pricingThirdText is the only stored text in this block that is typed AppCompatTextView
        // rather than MaterialTextView.
        val pricingThirdText = ViewFinder.findChildViewById(pricingView, R.id.offers_third_text) as AppCompatTextView? ?: throw NullPointerException("Missing required view with ID: " + pricingView.resources.getResourceName(R.id.offers_third_text))
        ViewFinder.findChildViewById(pricingView, R.id.pricing_text_5) as AppCompatTextView? ?: throw NullPointerException("Missing required view with ID: " + pricingView.resources.getResourceName(R.id.pricing_text_5))
        // The three indicators are bare View lookups with no cast. The middle one reuses the
        // separator ID from the discount block, so the indicator names follow position, not ID.
        val pricingFirstIndicator = ViewFinder.findChildViewById(pricingView, R.id.pricing_first_indicator) ?: throw NullPointerException("Missing required view with ID: " + pricingView.resources.getResourceName(R.id.pricing_first_indicator))
        val pricingSecondIndicator = ViewFinder.findChildViewById(pricingView, R.id.separator) ?: throw NullPointerException("Missing required view with ID: " + pricingView.resources.getResourceName(R.id.separator))
        val pricingThirdIndicator = ViewFinder.findChildViewById(pricingView, R.id.pricing_third_indicator) ?: throw NullPointerException("Missing required view with ID: " + pricingView.resources.getResourceName(R.id.pricing_third_indicator))
        // PremiumPricingBinding takes ten arguments. The three indicators are plain View values,
        // so any reordering among them still compiles and silently changes which view each slot
        // refers to.
        val pricingBinding = PremiumPricingBinding(pricingView as ConstraintLayout, pricingButton, pricingSecondButton, pricingImage, pricingFirstText, pricingSecondText, pricingThirdText, pricingFirstIndicator, pricingSecondIndicator, pricingThirdIndicator)

        // This block requires nearly the same image and text IDs as the discount block. It differs
        // in requiring R.id.offers_second_text instead of R.id.discount_second_text, R.id.discount_third_text and R.id.separator, and it keeps
        // only four children.
        val trialView = ViewFinder.findChildViewById(r, R.id.trial_view) ?: throw NullPointerException("Missing required view with ID: " + r.resources.getResourceName(R.id.trial_view))
        val trialButton = ViewFinder.findChildViewById(trialView, R.id.offers_button) as ShimmerMaterialButton? ?: throw NullPointerException("Missing required view with ID: " + trialView.resources.getResourceName(R.id.offers_button))
        ViewFinder.findChildViewById(trialView, R.id.star_1) as AppCompatImageView? ?: throw NullPointerException("Missing required view with ID: " + trialView.resources.getResourceName(R.id.star_1))
        ViewFinder.findChildViewById(trialView, R.id.star_2) as AppCompatImageView? ?: throw NullPointerException("Missing required view with ID: " + trialView.resources.getResourceName(R.id.star_2))
        ViewFinder.findChildViewById(trialView, R.id.star_3) as AppCompatImageView? ?: throw NullPointerException("Missing required view with ID: " + trialView.resources.getResourceName(R.id.star_3))
        ViewFinder.findChildViewById(trialView, R.id.star_4) as AppCompatImageView? ?: throw NullPointerException("Missing required view with ID: " + trialView.resources.getResourceName(R.id.star_4))
        ViewFinder.findChildViewById(trialView, R.id.star_5) as AppCompatImageView? ?: throw NullPointerException("Missing required view with ID: " + trialView.resources.getResourceName(R.id.star_5))
        ViewFinder.findChildViewById(trialView, R.id.check_1) as AppCompatImageView? ?: throw NullPointerException("Missing required view with ID: " + trialView.resources.getResourceName(R.id.check_1))
        ViewFinder.findChildViewById(trialView, R.id.check_2) as AppCompatImageView? ?: throw NullPointerException("Missing required view with ID: " + trialView.resources.getResourceName(R.id.check_2))
        ViewFinder.findChildViewById(trialView, R.id.check_3) as AppCompatImageView? ?: throw NullPointerException("Missing required view with ID: " + trialView.resources.getResourceName(R.id.check_3))
        ViewFinder.findChildViewById(trialView, R.id.check_4) as AppCompatImageView? ?: throw NullPointerException("Missing required view with ID: " + trialView.resources.getResourceName(R.id.check_4))
        ViewFinder.findChildViewById(trialView, R.id.check_6) as AppCompatImageView? ?: throw NullPointerException("Missing required view with ID: " + trialView.resources.getResourceName(R.id.check_6))
        ViewFinder.findChildViewById(trialView, R.id.feature_icon_1) as AppCompatImageView? ?: throw NullPointerException("Missing required view with ID: " + trialView.resources.getResourceName(R.id.feature_icon_1))
        ViewFinder.findChildViewById(trialView, R.id.feature_icon_2) as AppCompatImageView? ?: throw NullPointerException("Missing required view with ID: " + trialView.resources.getResourceName(R.id.feature_icon_2))
        ViewFinder.findChildViewById(trialView, R.id.feature_icon_3) as AppCompatImageView? ?: throw NullPointerException("Missing required view with ID: " + trialView.resources.getResourceName(R.id.feature_icon_3))
        ViewFinder.findChildViewById(trialView, R.id.feature_icon_4) as AppCompatImageView? ?: throw NullPointerException("Missing required view with ID: " + trialView.resources.getResourceName(R.id.feature_icon_4))
        ViewFinder.findChildViewById(trialView, R.id.feature_icon_5) as AppCompatImageView? ?: throw NullPointerException("Missing required view with ID: " + trialView.resources.getResourceName(R.id.feature_icon_5))
        ViewFinder.findChildViewById(trialView, R.id.feature_icon_6) as AppCompatImageView? ?: throw NullPointerException("Missing required view with ID: " + trialView.resources.getResourceName(R.id.feature_icon_6))
        val trialImage = ViewFinder.findChildViewById(trialView, R.id.image_status) as AppCompatImageView? ?: throw NullPointerException("Missing required view with ID: " + trialView.resources.getResourceName(R.id.image_status))
        ViewFinder.findChildViewById(trialView, R.id.plan_layout) as ConstraintLayout? ?: throw NullPointerException("Missing required view with ID: " + trialView.resources.getResourceName(R.id.plan_layout))
        ViewFinder.findChildViewById(trialView, R.id.feature_layout) as ConstraintLayout? ?: throw NullPointerException("Missing required view with ID: " + trialView.resources.getResourceName(R.id.feature_layout))
        ViewFinder.findChildViewById(trialView, R.id.feature_text_1) as TextView? ?: throw NullPointerException("Missing required view with ID: " + trialView.resources.getResourceName(R.id.feature_text_1))
        ViewFinder.findChildViewById(trialView, R.id.feature_text_2) as TextView? ?: throw NullPointerException("Missing required view with ID: " + trialView.resources.getResourceName(R.id.feature_text_2))
        ViewFinder.findChildViewById(trialView, R.id.feature_text_3) as TextView? ?: throw NullPointerException("Missing required view with ID: " + trialView.resources.getResourceName(R.id.feature_text_3))
        ViewFinder.findChildViewById(trialView, R.id.feature_text_4) as TextView? ?: throw NullPointerException("Missing required view with ID: " + trialView.resources.getResourceName(R.id.feature_text_4))
        ViewFinder.findChildViewById(trialView, R.id.feature_text_5) as TextView? ?: throw NullPointerException("Missing required view with ID: " + trialView.resources.getResourceName(R.id.feature_text_5))
        ViewFinder.findChildViewById(trialView, R.id.feature_text_7) as TextView? ?: throw NullPointerException("Missing required view with ID: " + trialView.resources.getResourceName(R.id.feature_text_7))
        ViewFinder.findChildViewById(trialView, R.id.plan_text_1) as TextView? ?: throw NullPointerException("Missing required view with ID: " + trialView.resources.getResourceName(R.id.plan_text_1))
        // trialTitle comes from discount_first_text and must be a MaterialTextView, while
        // trialText below accepts any TextView.
        val trialTitle = ViewFinder.findChildViewById(trialView, R.id.discount_first_text) as MaterialTextView? ?: throw NullPointerException("Missing required view with ID: " + trialView.resources.getResourceName(R.id.discount_first_text))
        ViewFinder.findChildViewById(trialView, R.id.plan_text_2) as TextView? ?: throw NullPointerException("Missing required view with ID: " + trialView.resources.getResourceName(R.id.plan_text_2))
        val trialText = ViewFinder.findChildViewById(trialView, R.id.offers_second_text) as TextView? ?: throw NullPointerException("Missing required view with ID: " + trialView.resources.getResourceName(R.id.offers_second_text))
        ViewFinder.findChildViewById(trialView, R.id.plan_text_3) as TextView? ?: throw NullPointerException("Missing required view with ID: " + trialView.resources.getResourceName(R.id.plan_text_3))
        // As in most blocks, the root cast to ConstraintLayout is evaluated inside the constructor
        // call, after all child checks have passed.
        val trialBinding = PremiumTrialBinding(trialView as ConstraintLayout, trialButton, trialImage, trialTitle, trialText)

        // The ad banner block holds two frame containers, a placeholder image, an animation view
        // and a banner ad view. Five values, root included, go to the five-argument form of
        // BannerLayoutBinding.
        val adBannerView = ViewFinder.findChildViewById(r, R.id.ad_banner_view) ?: throw NullPointerException("Missing required view with ID: " + r.resources.getResourceName(R.id.ad_banner_view))
        // adFrame and ad_banner_native are both FrameLayout and fill the second and third
        // arguments, so swapping them would compile.
        val adContainer = ViewFinder.findChildViewById(adBannerView, R.id.adFrame) as FrameLayout? ?: throw NullPointerException("Missing required view with ID: " + adBannerView.resources.getResourceName(R.id.adFrame))
        val adSecondContainer = ViewFinder.findChildViewById(adBannerView, R.id.ad_banner_native) as FrameLayout? ?: throw NullPointerException("Missing required view with ID: " + adBannerView.resources.getResourceName(R.id.ad_banner_native))
        // ad_placeholder_image is required but not kept.
        ViewFinder.findChildViewById(adBannerView, R.id.ad_placeholder_image) as ImageView? ?: throw NullPointerException("Missing required view with ID: " + adBannerView.resources.getResourceName(R.id.ad_placeholder_image))
        // animation_view must be a LottieAnimationView, and banner_ad_view on the next line must
        // be the BannerAdView from com.yandex.mobile.ads.banner. A different class in either place
        // throws ClassCastException.
        val adAnimation = ViewFinder.findChildViewById(adBannerView, R.id.animation_view) as LottieAnimationView? ?: throw NullPointerException("Missing required view with ID: " + adBannerView.resources.getResourceName(R.id.animation_view))
        val bannerAd = ViewFinder.findChildViewById(adBannerView, R.id.banner_ad_view) as BannerAdView? ?: throw NullPointerException("Missing required view with ID: " + adBannerView.resources.getResourceName(R.id.banner_ad_view))
        val adBannerBinding = BannerLayoutBinding(adBannerView as ConstraintLayout, adContainer, adSecondContainer, adAnimation, bannerAd)

        // The third navigation include is resolved last, after every other block, so it is
        // reported as absent only when all earlier lookups succeeded.
        val thirdNavView = ViewFinder.findChildViewById(r, R.id.third_nav_view) ?: throw NullPointerException("Missing required view with ID: " + r.resources.getResourceName(R.id.third_nav_view))
        val thirdNavBinding = NavigationBarBinding.bind(thirdNavView)

        // SettingsScreenBinding is built from fifteen values: the root layout; the offers, native
        // button and card bindings; the root-level image and progress container; the banner
        // binding; the first and second navigation bindings; the shimmer, discount, pricing and
        // trial bindings; the ad banner binding; and the third navigation binding. The promo block
        // has no slot. The banner and ad banner bindings share a type, as do the three navigation
        // bindings, so swapping them would compile.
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
