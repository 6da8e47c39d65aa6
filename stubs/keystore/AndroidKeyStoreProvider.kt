// Stands in for Android's "AndroidKeyStore" security provider, which Robolectric lacks and which
// security-crypto's MasterKey and Tink's keystore client ask for: an in-memory KeyStore of secret
// keys and an AES KeyGenerator that takes a KeyGenParameterSpec and stores the key it makes under
// the spec's alias. The keys are plain software keys and live as long as the process.
package keystore

import android.security.keystore.KeyGenParameterSpec
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec

class AndroidKeyStoreProvider : Provider(NAME, "1.0", "In-memory software keystore") {
    init {
        put("KeyStore.$NAME", Store::class.java.name)
        put("KeyGenerator.AES", AesGenerator::class.java.name)
    }

    /** The keystore: aliases to secret keys; certificates are not kept. */
    class Store : KeyStoreSpi() {
        override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String): Certificate? = null
        override fun engineGetCreationDate(alias: String): Date? = null
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<Certificate>?) {
            keys[alias] = key as SecretKey
        }
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<Certificate>?) =
            throw UnsupportedOperationException("encoded key entries")
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) =
            throw UnsupportedOperationException("certificate entries")
        override fun engineDeleteEntry(alias: String) { keys.remove(alias) }
        override fun engineAliases() = Collections.enumeration(keys.keys)
        override fun engineContainsAlias(alias: String) = keys.containsKey(alias)
        override fun engineSize() = keys.size
        override fun engineIsKeyEntry(alias: String) = keys.containsKey(alias)
        override fun engineIsCertificateEntry(alias: String) = false
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        override fun engineStore(stream: OutputStream?, password: CharArray?) =
            throw UnsupportedOperationException("the keystore is not written out")
        override fun engineLoad(stream: InputStream?, password: CharArray?) {}
    }

    /** Makes an AES key of the spec's size and keeps it under the spec's alias. */
    class AesGenerator : KeyGeneratorSpi() {
        private var spec: KeyGenParameterSpec? = null
        private var random = SecureRandom()

        override fun engineInit(random: SecureRandom) = throw IllegalStateException("needs a KeyGenParameterSpec")
        override fun engineInit(keysize: Int, random: SecureRandom) = throw IllegalStateException("needs a KeyGenParameterSpec")
        override fun engineInit(params: AlgorithmParameterSpec, random: SecureRandom?) {
            spec = params as KeyGenParameterSpec
            if (random != null) this.random = random
        }

        override fun engineGenerateKey(): SecretKey {
            val spec = checkNotNull(spec) { "not initialised" }
            // The spec's purposes, block modes and auth rules are ignored, while Android keeps
            // them with the key and enforces them.
            val bytes = ByteArray(spec.keySize / 8).also(random::nextBytes)
            // The key bytes stay readable here, while a key from Android's keystore gives no
            // encoded form.
            return SecretKeySpec(bytes, "AES").also { keys[spec.keystoreAlias] = it }
        }
    }

    companion object {
        const val NAME = "AndroidKeyStore"
        private val keys = ConcurrentHashMap<String, SecretKey>()

        /**
         * Registers the provider; the start and the tests call this before the session store opens.
         * A provider left by another class loader (an earlier Robolectric sandbox) is replaced.
         */
        @JvmStatic
        fun install() {
            if (Security.getProvider(NAME)?.javaClass == AndroidKeyStoreProvider::class.java) return
            Security.removeProvider(NAME)
            Security.addProvider(AndroidKeyStoreProvider())
        }
    }
}
