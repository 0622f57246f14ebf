// Stands for the Play Integrity library's own (obfuscated) implementation of IntegrityTokenRequest:
// a token request carrying the caller's nonce and no cloud project number.
package s5

import com.google.android.play.core.integrity.IntegrityTokenRequest

class i_2(private val nonce: String) : IntegrityTokenRequest() {
    override fun nonce(): String = nonce

    /**
     * Always null; the library returns its builder's value.
     */
    override fun cloudProjectNumber(): Long? = null
}
