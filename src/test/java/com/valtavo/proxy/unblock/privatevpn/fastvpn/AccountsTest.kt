package com.valtavo.proxy.unblock.privatevpn.fastvpn

import android.provider.Settings
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import apiserver.ApiStandInRule
import app.auth2.AuthViewModelSignInTest
import com.bumptech.glide.AppPreferences
import com.valtavo.proxy.unblock.privatevpn.fastvpn.AppStart.app
import com.valtavo.proxy.unblock.privatevpn.fastvpn.AppStart.at
import com.valtavo.proxy.unblock.privatevpn.fastvpn.AppStart.freshProcess
import com.valtavo.proxy.unblock.privatevpn.fastvpn.AppStart.paidHome
import com.valtavo.proxy.unblock.privatevpn.fastvpn.AppStart.screen
import com.valtavo.proxy.unblock.privatevpn.fastvpn.AppStart.wait
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.authentication.signin_fragment.SignInFragment
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.authentication.signup_fragment.SignUpFragment
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.connect_fragment.ConnectFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Accounts from settings' sign-in entry: sign up, sign in and the account screen, against the API stand-in's accounts. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [AuthViewModelSignInTest.ShadowFirebaseMessaging::class], instrumentedPackages = ["com.google.firebase.messaging"])
class AccountsTest {
    @get:Rule
    val api = ApiStandInRule()

    @Before
    fun start() {
        freshProcess()
        // The device's identity, which a device always has
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "test-device")
    }

    @Test
    fun aNewAccountSignsUpThenSignsInAndTheAccountScreenShowsIt() {
        val nav = settings()
        nav.open(R.id.btnSignIn)
        val signIn = nav.screen() as SignInFragment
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
        val registered = AppPreferences.prefs!!.getString("loginToken", "")
        nav.navController.popBackStack(R.id.signInFragment, false)
        wait(1)
        val form = (nav.screen() as SignInFragment).binding
        form.edtEmail.setText("dana@example.org")
        form.edtPassword.setText("Secret#999")
        form.btnLogin.performClick()
        wait(3)
        assertEquals(app.getString(R.string.login_error), ShadowToast.getTextOfLatestToast())
        assertEquals(registered, AppPreferences.prefs!!.getString("loginToken", ""))
        form.edtPassword.setText("Secret#123")
        form.btnLogin.performClick()
        wait(3)
        assertEquals(app.getString(R.string.welcome_to_app_name_vpn), ShadowToast.getTextOfLatestToast())
        // The new session's token is saved
        assertNotEquals(registered, AppPreferences.prefs!!.getString("loginToken", ""))
        // The account screen shows the signed-in account
        nav.navController.popBackStack(R.id.settings_fragment, false)
        wait(1)
        nav.open(R.id.btnMyAccount)
        wait(2)
        assertEquals(R.id.myAccountFragment, nav.at())
        assertTrue(texts(nav.screen().requireView()).contains("dana@example.org"))
    }

    @Test
    fun emptyFieldsAreRefusedBeforeAnyRequest() {
        val nav = settings()
        nav.open(R.id.btnSignIn)
        val form = (nav.screen() as SignInFragment).binding
        form.btnLogin.performClick()
        wait(2)
        assertEquals(app.getString(R.string.enter_email), ShadowToast.getTextOfLatestToast())
        nav.navController.navigate(R.id.sign_up_fragment)
        wait(1)
        val signUp = (nav.screen() as SignUpFragment).b!!
        signUp.edtPassword.setText("Secret#123")
        signUp.btnCreateAccount.performClick()
        wait(2)
        assertEquals(app.getString(R.string.email_is_required), signUp.edtEmail.error)
        signUp.edtEmail.setText("erin@example.org")
        signUp.edtPassword1.setText("Secret#124")
        signUp.btnCreateAccount.performClick()
        wait(2)
        assertEquals(app.getString(R.string.password_mismatch), signUp.edtPassword1.error)
    }

    private fun settings(): NavHostFragment = paidHome().also {
        (it.screen() as ConnectFragment).binding!!.imgMenu.performClick()
        wait(1)
    }

    private fun NavHostFragment.open(entry: Int) {
        screen().requireView().findViewById<View>(entry)!!.performClick()
        wait(1)
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
