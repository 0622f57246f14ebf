/*
 * Builds clickable link text for the sign-in screen as a Runnable, with kind choosing the target
 * view. Kind 0 turns the terms and privacy phrases inside the agreement sentence into two spans on
 * txtPrivacy. Any other kind makes the sign-up phrase clickable on txtCreateAccount. Each span
 * hands its click to a SignInClickAction. The text view gets LinkMovementMethod so that taps reach
 * the spans.
 */
package app.signin

import android.text.SpannableString
import android.text.method.LinkMovementMethod
import androidx.core.content.ContextCompat
import app.ui.binding.SignInBinding
import app.ui.span.ClickableLinkSpan
import com.valtavo.proxy.unblock.privatevpn.fastvpn.R
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.authentication.signin_fragment.SignInFragment

class SignInTextLinks(
    val fragment: SignInFragment,
    val binding: SignInBinding,
    val kind: Int,) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val fullSignInText = fragment.getString(R.string.by_continuing_you_agree)
                val signInSpannable = SpannableString(fullSignInText)
                val termsText = fragment.getString(R.string.terms_of_service)
                val privacyText = fragment.getString(R.string.privacy_policy)
                val linkColor =
                    ContextCompat.getColor(fragment.requireContext(), R.color.text_paper_regular)
                val bgSel = ContextCompat.getColor(fragment.requireContext(), R.color.bg_selected)
                // Offsets come from finding each phrase inside the full sentence. For example, in
                // "By continuing you agree to Terms" the phrase "Terms" gives start 27 and end 32.
                // If a phrase is absent, indexOf returns -1, the start is negative and setSpan
                // throws.
                val termsStart = fullSignInText.indexOf(termsText)
                val termsEnd = termsStart + termsText.length
                val privacyStart = fullSignInText.indexOf(privacyText)
                val privacyEnd = privacyStart + privacyText.length

                 // The span is exclusive at both ends, so text inserted next to the phrase does
                 // not join the link. This span invokes action 6, which opens the terms page.
                 signInSpannable.setSpan(
                    ClickableLinkSpan(
                        binding.txtPrivacy,
                        linkColor,
                        bgSel,
                        SignInClickAction(fragment, 6)
                    ),
                    termsStart,
                    termsEnd,
                    android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                 // Action 7 has no branch of its own in SignInClickAction, so it falls into the
                 // default case and opens the privacy policy page.
                 signInSpannable.setSpan(
                    ClickableLinkSpan(
                        binding.txtPrivacy,
                        linkColor,
                        bgSel,
                        SignInClickAction(fragment, 7)
                    ),
                    privacyStart,
                    privacyEnd,
                    android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                binding.txtPrivacy.apply {
                    text = signInSpannable
                    movementMethod = LinkMovementMethod.getInstance()
                    // A transparent highlight stops a selection color from showing over the link
                    // when it is tapped.
                    highlightColor = android.graphics.Color.TRANSPARENT
                }
            }

            else -> {
                val fullText = fragment.getString(R.string.dont_have_an_account_sign_up)
                val createSpannable = SpannableString(fullText)
                val linkText = fragment.getString(R.string.dont_have_an_account)
                val linkColor =
                    ContextCompat.getColor(fragment.requireContext(), R.color.text_paper_regular)
                val bgSel = ContextCompat.getColor(fragment.requireContext(), R.color.bg_selected)
                // Uses the same offset arithmetic as kind 0; the span's action 5 navigates to the
                // sign-up screen.
                val createAccount = fullText.indexOf(linkText)
                val linkEnd = createAccount + linkText.length
                createSpannable.setSpan(
                    ClickableLinkSpan(
                        binding.txtCreateAccount,
                        linkColor,
                        bgSel,
                        SignInClickAction(fragment, 5)
                    ),
                    createAccount,
                    linkEnd,
                    android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                binding.txtCreateAccount.apply {
                    text = createSpannable
                    movementMethod = LinkMovementMethod.getInstance()
                    highlightColor = android.graphics.Color.TRANSPARENT
                }
            }
        }
    }
}
