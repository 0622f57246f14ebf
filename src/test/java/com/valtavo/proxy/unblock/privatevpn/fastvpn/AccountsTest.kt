/*
 * Runs the account screens end to end. Each test starts a fresh process through AppStart, reaches
 * a paying user's settings screen and taps through sign-in and its linked screens, checking
 * toasts, field errors, the navigation destination and the stored login token. ApiStandInRule
 * supplies the API server: its outbox gives the reset code, and its session checks show whether a
 * session still exists. registerElsewhere creates accounts through ApiClient without the UI, and
 * texts reads a screen's visible strings.
 */
package com.valtavo.proxy.unblock.privatevpn.fastvpn

import android.provider.Settings
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import app.api.ApiClient
import app.ui.binding.AccountFragmentBinding
import kotlinx.coroutines.runBlocking
import org.robolectric.shadows.ShadowDialog
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.authentication.account.AccountFragment
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.authentication.reset_password.ForgetPasswordFragment
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.authentication.reset_password.ResetPasswordFragment
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.authentication.reset_password.VerifyOtpFragment
import apiserver.ApiStandInRule
import app.auth2.AuthViewModelSignInTest
import com.bumptech.glide.AppPreferences
import com.valtavo.proxy.unblock.privatevpn.fastvpn.AppStart.app
import com.valtavo.proxy.unblock.privatevpn.fastvpn.AppStart.at
import com.valtavo.proxy.unblock.privatevpn.fastvpn.AppStart.freshProcess
import com.valtavo.proxy.unblock.privatevpn.fastvpn.AppStart.open
import com.valtavo.proxy.unblock.privatevpn.fastvpn.AppStart.paidSettings
import com.valtavo.proxy.unblock.privatevpn.fastvpn.AppStart.rows
import com.valtavo.proxy.unblock.privatevpn.fastvpn.AppStart.screen
import com.valtavo.proxy.unblock.privatevpn.fastvpn.AppStart.wait
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.authentication.signin_fragment.SignInFragment
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.authentication.signup_fragment.SignUpFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Accounts from settings' sign-in entry: sign up, sign in, password reset and the account screen, against the API stand-in's accounts. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [AuthViewModelSignInTest.ShadowFirebaseMessaging::class], instrumentedPackages = ["com.google.firebase.messaging"])
class AccountsTest {
    @get:Rule
    val api = ApiStandInRule()

    @Before
    fun start() {
        // Runs before every test, ending the previous test's activity and resetting process-wide
        // state, so no screen or tunnel flag carries over.
        freshProcess()
        // The device's identity, which a device always has
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "test-device")
    }

    @Test
    fun aNewAccountSignsUpThenSignsInAndTheAccountScreenShowsIt() {
        val nav = paidSettings()
        nav.open(R.id.btnSignIn)
        val signIn = nav.screen() as SignInFragment
        // The create-account link is a ClickableSpan inside the text, not a button; single() fails
        // the test if the text carries no span or several.
        val register = signIn.binding.txtCreateAccount.text as Spanned
        register.getSpans(0, register.length, ClickableSpan::class.java).single().onClick(signIn.binding.txtCreateAccount)
        wait(1)
        val signUp = (nav.screen() as SignUpFragment).b!!
        signUp.edtEmail.setText("dana@example.org")
        signUp.edtPassword.setText("Secret#123")
        signUp.edtPassword1.setText("Secret#123")
        signUp.btnCreateAccount.performClick()
        wait(3)
        assertEquals(app.getString(R.string.verification_email_sent), ShadowToast.getTextOfLatestToast())
        // Kept to tell later logins apart: a failed sign-in must leave this token, and a
        // successful one must replace it.
        val registered = AppPreferences.prefs!!.getString("loginToken", "")
        // inclusive is false, so the screens above sign-in are popped and sign-in itself stays as
        // the current screen.
        nav.navController.popBackStack(R.id.signInFragment, false)
        wait(1)
        // Sign-up's result is not taken again by sign-in as a login
        assertFalse(ShadowToast.showedToast(app.getString(R.string.welcome_to_app_name_vpn)))
        val form = (nav.screen() as SignInFragment).binding
        form.edtEmail.setText("dana@example.org")
        // A password that differs from the registered one, so the refused login is checked first.
        form.edtPassword.setText("Secret#999")
        form.btnLogin.performClick()
        wait(3)
        assertEquals(app.getString(R.string.login_error), ShadowToast.getTextOfLatestToast())
        assertEquals(registered, AppPreferences.prefs!!.getString("loginToken", ""))
        form.edtPassword.setText("Secret#123")
        form.btnLogin.performClick()
        wait(3)
        // Signed in, the screen goes on to the premium screen
        assertTrue(ShadowToast.showedToast(app.getString(R.string.welcome_to_app_name_vpn)))
        assertEquals(R.id.premium_fragment, nav.at())
        // The new session's token is saved
        assertNotEquals(registered, AppPreferences.prefs!!.getString("loginToken", ""))
        // The account screen shows the signed-in account
        nav.navController.popBackStack(R.id.settings_fragment, false)
        wait(1)
        nav.open(R.id.btnMyAccount)
        wait(2)
        assertEquals(R.id.myAccountFragment, nav.at())
        assertTrue(texts(nav.screen().requireView()).contains("dana@example.org"))
        // Delete account asks first: Cancel keeps the session at the stand-in, Delete ends it
        val token = "Bearer " + AppPreferences.prefs!!.getString("loginToken", "")
        val account = (nav.screen() as AccountFragment).binding
        // Cancel must run before Delete: once Delete ends the session, the Cancel round's check
        // that the session is kept could no longer pass.
        for ((button, kept) in listOf(R.id.txt_cancel to true, R.id.txt_delete to false)) {
            account.btnDeleteAccount.performClick()
            wait(1)
            ShadowDialog.getLatestDialog().findViewById<View>(button)!!.performClick()
            wait(3)
            // An ended session's reply carries no session list
            assertEquals(kept, runBlocking { runCatching { ApiClient.authApi(app).checkSession(token) }.isSuccess })
        }
        // The last toast after both rounds comes from the Delete confirmation.
        assertEquals(app.getString(R.string.account_deleted), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun emptyFieldsAreRefusedBeforeAnyRequest() {
        val nav = paidSettings()
        nav.open(R.id.btnSignIn)
        val form = (nav.screen() as SignInFragment).binding
        // With both fields empty, the expected toast is the email prompt.
        form.btnLogin.performClick()
        wait(2)
        assertEquals(app.getString(R.string.enter_email), ShadowToast.getTextOfLatestToast())
        // Navigates straight to sign-up by destination id, rather than through the text's link.
        nav.navController.navigate(R.id.sign_up_fragment)
        wait(1)
        val signUp = (nav.screen() as SignUpFragment).b!!
        // Only the password is filled, so the email field alone should carry an error.
        signUp.edtPassword.setText("Secret#123")
        signUp.btnCreateAccount.performClick()
        wait(2)
        assertEquals(app.getString(R.string.email_is_required), signUp.edtEmail.error)
        signUp.edtEmail.setText("erin@example.org")
        // The email is now given, and the confirmation differs from the password in its last
        // digit, leaving the mismatch as the only error to check.
        signUp.edtPassword1.setText("Secret#124")
        signUp.btnCreateAccount.performClick()
        wait(2)
        assertEquals(app.getString(R.string.password_mismatch), signUp.edtPassword1.error)
    }

    @Test
    fun aForgottenPasswordIsResetWithTheEmailedCodeAndTheNewOneSignsIn() {
        // The account must exist on the server before the app starts its reset flow.
        registerElsewhere()
        val nav = paidSettings()
        nav.open(R.id.btnSignIn)
        (nav.screen() as SignInFragment).binding.txtForgetPass.performClick()
        wait(1)
        val forgot = (nav.screen() as ForgetPasswordFragment).binding
        forgot.edtEmail.setText("cara@example.org")
        forgot.btnSendOTP.performClick()
        wait(3)
        // The code the stand-in mailed
        val code = api.server.outbox.last { it.first == "cara@example.org" }.second
        val verify = (nav.screen() as VerifyOtpFragment).binding!!
        verify.pinView.setText(code)
        verify.btnVerifyOTP.performClick()
        wait(3)
        val reset = (nav.screen() as ResetPasswordFragment).binding
        reset.edtPassword.setText("Newpass#456")
        reset.edtPassword1.setText("Newpass#456")
        reset.btnResetPassword.performClick()
        wait(3)
        // A completed reset returns to the authentication screen without signing in, as the absent
        // welcome toast confirms.
        assertEquals(R.id.authenticationFragment, nav.at())
        assertFalse(ShadowToast.showedToast(app.getString(R.string.welcome_to_app_name_vpn)))
        val form = (nav.screen() as SignInFragment).binding
        form.edtEmail.setText("cara@example.org")
        form.edtPassword.setText("Newpass#456")
        form.btnLogin.performClick()
        wait(3)
        // The stored user name is the first and last name registerElsewhere sent, joined by a
        // space, so the new password signed in to that account.
        assertEquals("Cara Lee", AppPreferences.prefs!!.getString("userName", ""))
    }

    @Test
    fun theAccountScreenListsTheSessionsRevokesOneAndSignsOut() {
        // Signing in here adds a second session to the one registerElsewhere created, which is why
        // two rows are expected.
        registerElsewhere()
        val nav = paidSettings()
        nav.open(R.id.btnSignIn)
        val form = (nav.screen() as SignInFragment).binding
        form.edtEmail.setText("cara@example.org")
        form.edtPassword.setText("Secret#123")
        form.btnLogin.performClick()
        wait(3)
        // Back to settings, from where account() opens the account screen.
        nav.navController.popBackStack(R.id.settings_fragment, false)
        wait(1)
        val signedIn = nav.account()
        assertTrue(texts(signedIn.root).contains("Cara Lee"))
        val sessions = signedIn.devicesRecycler
        assertEquals(2, sessions.adapter!!.itemCount)
        // This device is listed first; the other one is revoked
        sessions.rows()[1].findViewById<View>(R.id.img_device_remove)!!.performClick()
        wait(1)
        // The removal only happens once the dialog's remove button is tapped.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.txt_remove_device)!!.performClick()
        wait(3)
        // Leaving and reopening the account screen loads the session list again, now expected to
        // have one row.
        nav.navController.popBackStack(R.id.settings_fragment, false)
        wait(1)
        val account = nav.account()
        assertEquals(1, account.devicesRecycler.adapter!!.itemCount)
        account.btnSignOut.performClick()
        wait(1)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.txt_sign_out)!!.performClick()
        wait(3)
        // getString's default is also empty, so either a cleared token or a removed key passes.
        assertEquals("", AppPreferences.prefs!!.getString("loginToken", ""))
    }

    /** An account made from another device (its own session on the stand-in). */
    private fun registerElsewhere() = runBlocking {
        // Calls the API through ApiClient rather than the screens, so the app holds no session of
        // its own for this account.
        ApiClient.authApi(app).registerWithName("cara@example.org", "Secret#123", "t", "Phone", "d-1", "Cara", "Lee")
    }

    /**
     * Must be called while on the settings screen, where btnMyAccount is; it gives the account
     * screen two seconds to load before returning the binding.
     */
    private fun NavHostFragment.account(): AccountFragmentBinding {
        open(R.id.btnMyAccount)
        wait(2)
        return (screen() as AccountFragment).binding
    }

    /**
     * Collects the text of every TextView, EditText included, depth first in tree order; other
     * leaf views add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
