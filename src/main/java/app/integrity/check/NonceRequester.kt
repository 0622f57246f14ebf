/*
 * Starts a Play Integrity token request from a fresh random nonce and hands the returned token to
 * IntegrityManager.verifyToken.
 */
package app.integrity.check

import android.util.Base64
import kotlinx.coroutines.CoroutineScope
import datasource.PlayIntegrityRepository
import com.google.firebase.sessions.c_2
import java.security.SecureRandom
import s5.i_2

class NonceRequester(private val manager: IntegrityManager) {


    fun CoroutineScope.requestNonce() {

        val repository =
            PlayIntegrityRepository(
                manager.context,
                16
            )

        // The success result is cast to String, so a result of any other type throws here.
        val onSuccess: (Any?) -> Any? = { token -> manager.verifyToken(token as String) }


    val onFailure = c_2(5)


        // 16 random bytes become a 24-character URL-safe Base64 string on one line, with the
        // padding kept.
        val nonce = ByteArray(16).apply { SecureRandom().nextBytes(this) }
            .let { Base64.encodeToString(it, Base64.URL_SAFE or Base64.NO_WRAP) }

        repository.execute(i_2(nonce), onSuccess, onFailure)

    }
}
