package net.meldanor.core.crypto

import java.security.GeneralSecurityException
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

/** One AES-256-GCM message as the API carries it: ciphertext (with its tag) and IV, in Base64. */
data class EncryptedPayload(val encryptedContent: String, val iv: String)

/**
 * End-to-end encryption of notes and stream messages. The key comes from the token's secret, which
 * travels only in the link; with a password, from PBKDF2 over the password salted with the secret,
 * so both are needed to read the note. An empty password counts as none.
 */
object CryptoEngine {
    private val random = SecureRandom()

    fun encrypt(content: String, secret: String, password: String? = null): EncryptedPayload {
        // 12 random bytes per message, the usual GCM IV size; an IV must never repeat under one
        // key.
        val iv = ByteArray(12).also(random::nextBytes)
        // toByteArray is UTF-8, matching String() on decrypt.
        val ciphertext = cipher(Cipher.ENCRYPT_MODE, secret, password, iv).doFinal(content.toByteArray())
        val base64 = Base64.getEncoder()
        return EncryptedPayload(base64.encodeToString(ciphertext), base64.encodeToString(iv))
    }

    /** The plain text, or null when the key does not open it (wrong password) or the data is damaged. */
    fun decrypt(payload: EncryptedPayload, secret: String, password: String? = null): String? =
        try {
            val base64 = Base64.getDecoder()
            val cipher = cipher(Cipher.DECRYPT_MODE, secret, password, base64.decode(payload.iv))
            String(cipher.doFinal(base64.decode(payload.encryptedContent)))
        } catch (e: GeneralSecurityException) {
            // A wrong key fails the tag check with AEADBadTagException, a
            // GeneralSecurityException.
            null
        } catch (e: IllegalArgumentException) {
            // Bad Base64 in either field throws IllegalArgumentException.
            null
        }

    private fun cipher(mode: Int, secret: String, password: String?, iv: ByteArray): Cipher =
        Cipher.getInstance("AES/GCM/NoPadding").apply {
            // The 128-bit tag is appended to the ciphertext by doFinal.
            init(mode, SecretKeySpec(key(secret, password), "AES"), GCMParameterSpec(128, iv))
        }

    private fun key(secret: String, password: String?): ByteArray =
        if (password.isNullOrEmpty()) {
            // With no password the key is SHA-256 of the secret: 32 bytes, so AES-256.
            MessageDigest.getInstance("SHA-256").digest(secret.toByteArray())
        } else {
            // Changing the 100,000 iterations or 256-bit length changes the key, and stored notes
            // no longer open.
            val spec = PBEKeySpec(password.toCharArray(), secret.toByteArray(), 100_000, 256)
            SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).encoded
        }
}
