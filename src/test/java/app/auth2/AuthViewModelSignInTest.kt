package app.auth2

import android.content.Context
import android.provider.Settings
import app.api.ApiClient
import app.auth.AuthRepository
import com.bumptech.glide.AppPreferences
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import com.valtavo.proxy.unblock.privatevpn.fastvpn.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import apiserver.ApiStandInRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import sun.misc.Unsafe

/** Sign-in as the screen runs it: AuthViewModel -> AuthRepository -> AuthApi -> the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(
    shadows = [AuthViewModelSignInTest.ShadowFirebaseMessaging::class],
    instrumentedPackages = ["com.google.firebase.messaging"],
)
class AuthViewModelSignInTest {
    /** The messaging token comes from Google's servers, out of a test's reach: a fixed one stands in. */
    @Implements(FirebaseMessaging::class)
    class ShadowFirebaseMessaging {
        /**
         * Tasks.forResult gives an already completed task, so callers never wait on it.
         */
        @Implementation
        fun getToken(): Task<String> = Tasks.forResult("test-messaging-token")

        companion object {
            @JvmStatic
            @Implementation
            fun getInstance(): FirebaseMessaging {
                // Built without its constructor (which needs a running Firebase app), this shadow attached
                val unsafe = Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as Unsafe
                // allocateInstance creates the object without running any constructor.
                val instance = unsafe.allocateInstance(FirebaseMessaging::class.java) as FirebaseMessaging
                // Robolectric keeps an instrumented object's shadow in __robo_data__; setting it
                // routes this instance's calls to the shadow above, which works only because the
                // package is listed in instrumentedPackages.
                FirebaseMessaging::class.java.getDeclaredField("__robo_data__").apply { isAccessible = true }
                    .set(instance, ShadowFirebaseMessaging())
                return instance
            }
        }
    }

    @get:Rule
    val standIn = ApiStandInRule()

    private fun nextResult(vm: AuthViewModel): Any? = runBlocking {
        // Skips the initial null and LoadingState; withTimeout throws if no result arrives within
        // 15 seconds.
        withTimeout(15_000) { vm.state.first { it != null && it != LoadingState } }
    }

    @Test
    fun wrongPasswordFailsThenSignInSavesToken() {
        val context = RuntimeEnvironment.getApplication()
        // prefs must be set before the repository saves the token, since it is read back through
        // prefs!! below.
        AppPreferences.prefs = context.getSharedPreferences("auth-test", Context.MODE_PRIVATE)
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "test-device")
        val api = ApiClient.authApi(context)
        // First and last name are registered here; the success result below joins them.
        runBlocking { api.registerWithName("cara@example.org", "Secret#123", "t", "Phone", "d-1", "Cara", "Lee") }

        // Each attempt gets its own view model, so the second wait cannot see the first failure.
        val wrong = AuthViewModel(AuthRepository(context, api))
        wrong.signIn("cara@example.org", "Secret#999")
        // The failure carries the app's login_error string, not the server's message.
        assertEquals(AuthFailed(AuthAction.LOGIN_USER, context.getString(R.string.login_error)), nextResult(wrong))

        val vm = AuthViewModel(AuthRepository(context, api))
        vm.signIn("cara@example.org", "Secret#123")
        // The success carries the registered names joined with a space: "Cara" and "Lee" give
        // "Cara Lee".
        assertEquals(Response(AuthAction.LOGIN_USER, "Cara Lee"), nextResult(vm))
        val token = AppPreferences.prefs!!.getString("loginToken", "")!!
        val sessions = runBlocking { api.checkSession("Bearer $token").body()!! }
        assertEquals(200, sessions.code)
    }
}
