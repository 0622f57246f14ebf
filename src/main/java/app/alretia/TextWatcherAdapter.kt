/*
 * Provides one text watcher for several screens, and type picks how the target is cast and what a
 * change does. App search filters the apps adapter again, and country search filters the country
 * list and reports when it is empty. Password typing clears the email error, and OTP typing hides
 * the incorrect-code message. Any other type sends the text to the servers view model's search
 * query. Only afterTextChanged and onTextChanged do work.
 */
package app.alretia

import com.valtavo.proxy.unblock.privatevpn.fastvpn.R
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import compat.ColorResolver
import app.countries.CountryAdapter
import applist.AppsFilter
import app.ui.binding.ForgetPasswordFragmentBinding
import app.ui.binding.IncorrectOtpBinding
import com.bumptech.glide.ViewExtensions
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.authentication.reset_password.VerifyOtpFragment
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.server_selection_fragment.ServersFragment
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.split_tunnel_fragment.AlreTiaFragment

/**
 * target must match type, because a wrong pairing throws ClassCastException at the first edit.
 */
internal class TextWatcherAdapter(
    private val target: Any,
    private val type: Int,
) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        when (type) {
            TYPE_APPS -> {
                val fragment = target as AlreTiaFragment
                val filter = fragment.adapter?.let { AppsFilter(it) }
                // Null or empty text is passed as an empty string, and otherwise the Editable
                // itself is handed to the filter.
                if (s == null || s.isEmpty()) filter?.filter("")
                else filter?.filter(s)
            }
            TYPE_COUNTRY -> {
                val searchKey = s.toString()
                val adapter = target as CountryAdapter
                val updateEmpty = com.google.firebase.sessions.c_2(11)
                // Matching is a case-insensitive substring test on the name with the key trimmed.
                // For example, " Fra" becomes "fra" and matches "France". An empty key restores
                // the full list, and a key of only spaces trims to empty, so it also matches every
                // name.
                adapter.setFiltered(
                    if (searchKey.isEmpty()) adapter.getCountries()
                    else adapter.getCountries().filter { srv ->
                        srv.name.lowercase().contains(searchKey.lowercase().trim())
                    }
                )
                // A full refresh, since filtering can change any row.
                adapter.notifyDataSetChanged()
                updateEmpty(adapter.getFiltered().isEmpty())
            }
            // OTP changes are handled in onTextChanged instead.
            TYPE_OTP -> {}
            TYPE_PASSWORD -> {
                val b = target as ForgetPasswordFragmentBinding
                // Any typing clears a shown error on the email field.
                if (b.edtEmail.error != null) b.edtEmail.error = null
            }
            else -> {
                // Every type other than the four constants lands here, so such a target must be a
                // ServersFragment.
                val fragment = target as ServersFragment
                fragment.viewModel.searchQuery.value = s.toString()
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        when (type) {
            TYPE_OTP -> {
                val fragment = target as VerifyOtpFragment
                // Stops quietly when the fragment has no view binding yet.
                val otpBinding = fragment.binding ?: return
                // The colour reset happens only while the error is visible, not on every
                // keystroke.
                if (otpBinding.txtIncorrectOtp.visibility == View.VISIBLE) {
                    ViewExtensions.hide(otpBinding.txtIncorrectOtp)
                    otpBinding.pinView.setLineColor(
                        ColorResolver.resolve(
                            fragment.requireContext(), R.color.pin_line_default))
                }
            }
            // App and country searches react only once the text has changed, in afterTextChanged.
            TYPE_APPS, TYPE_COUNTRY -> {}
            else -> {}
        }
    }

    private fun onEditableChanged(editable: Editable?) {}
    private fun onSearchChanged(start: Int, before: Int, count: Int, editable: CharSequence) {}
    private fun onCountryChanged(start: Int, before: Int, count: Int, editable: CharSequence) {}
    private fun onServerChanged(start: Int, before: Int, count: Int, editable: CharSequence) {}
    private fun onVerifyChanged(start: Int, before: Int, count: Int, editable: CharSequence) {}
    private fun onPinChanged(start: Int, before: Int, count: Int, editable: CharSequence) {}
    private fun onPasswordChanged(start: Int, before: Int, count: Int, editable: CharSequence) {}
    private fun onEmailChanged(start: Int, before: Int, count: Int, editable: CharSequence) {}
    private fun onFilterChanged(start: Int, before: Int, count: Int, editable: CharSequence) {}
    private fun onQueryChanged(start: Int, before: Int, count: Int, editable: CharSequence) {}

    /**
     * Type codes that callers pass in. The servers search uses any value other than these four.
     */
    private companion object {
        const val TYPE_APPS = 0
        const val TYPE_COUNTRY = 1
        const val TYPE_OTP = 2
        const val TYPE_PASSWORD = 3
    }
}
