/*
 * Carries the feedback sheet's views as constructor properties, so the launcher can wire listeners
 * and read choices without repeated lookups. Nothing here inflates or validates, so every argument
 * must come from the same inflated sheet.
 */
package app.ui.binding

import android.widget.ImageView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView

/**
 * The connectivity feedback sheet's binding (layout dialog_feedback), built by hand in
 * app.feedback.FeedbackDialogLauncher: cancel and submit, the reason and network choices, the
 * server flag, text and card, and the hint shown when there is no last server.
 */
class DialogFeedbackBinding(
    val rootView: ConstraintLayout,
    val btnCancel: MaterialButton,
    val btnConnectionDrop: AppCompatRadioButton,
    val btnDifficulty: AppCompatRadioButton,
    val btnMobile: AppCompatRadioButton,
    val btnSlowConnection: AppCompatRadioButton,
    val btnSubmit: MaterialButton,
    val btnWifi: AppCompatRadioButton,
    val imgFlag: ImageView,
    val selectLocation: MaterialTextView,
    val serverLayout: MaterialCardView,
    val locationHint: MaterialTextView,
) : ViewBinding {
    /**
     * Kotlin allows this covariant override of ViewBinding's View-returning getRoot, so callers
     * get a ConstraintLayout without a cast.
     */
    override fun getRoot(): ConstraintLayout = rootView
}
