/*
 * Checks the note encryption round trip. Content encrypted with a generated token's secret
 * decrypts with the last 32 hex characters of the 64-character token. A password-protected note
 * opens only with its password.
 */
package net.meldanor.core.crypto

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class CryptoEngineTest {
    @Test
    fun noteOpensWithItsLinkAndPasswordOnly() {
        val token = TokenGenerator.generate()
        assertTrue(Regex("[0-9a-f]{64}").matches(token.full))
        val secret = token.full.substring(32, 64)

        val open = CryptoEngine.encrypt("hello", token.secret)
        assertEquals("hello", CryptoEngine.decrypt(open, secret, null))

        val locked = CryptoEngine.encrypt("hello", token.secret, "pw")
        assertEquals("hello", CryptoEngine.decrypt(locked, secret, "pw"))
        // A wrong or missing password yields null rather than throwing.
        assertNull(CryptoEngine.decrypt(locked, secret, "wrong"))
        assertNull(CryptoEngine.decrypt(locked, secret, null))
        // Ciphertext from the open note, paired with the locked note's other fields, must not
        // decrypt even with the right password.
        assertNull(CryptoEngine.decrypt(locked.copy(encryptedContent = open.encryptedContent), secret, "pw"))
    }
}
