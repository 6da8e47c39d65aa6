package net.meldanor.core.crypto

import java.security.SecureRandom
import java.util.HexFormat

/**
 * A note or stream token: 64 lowercase hex characters, the first 32 the id the server knows, the
 * last 32 the secret that only the link carries.
 */
data class Token(val tokenId: String, val secret: String) {
    val full: String get() = tokenId + secret
}

object TokenGenerator {
    private val random = SecureRandom()

    /** A new token from 32 random bytes. */
    fun generate(): Token {
        // 32 bytes give 64 hex characters; HexFormat.of() writes lowercase.
        val hex = HexFormat.of().formatHex(ByteArray(32).also(random::nextBytes))
        // Characters 0 to 31 form the id, 32 to 63 the secret.
        return Token(hex.substring(0, 32), hex.substring(32))
    }
}
