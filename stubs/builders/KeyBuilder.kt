// Stand-in for Tink's AES-CMAC parameters builder (kind 3) and AES-CMAC / HMAC key builders (kinds
// 2, 4) under the invented name builders.KeyBuilder: config holds the parameters, value the tag size
// or key bytes, extra the variant or id requirement; the build calls hand on to the served Tink
// builders.
package builders

import com.google.crypto.tink.mac.AesCmacKey
import com.google.crypto.tink.mac.AesCmacParameters
import com.google.crypto.tink.mac.HmacKey
import com.google.crypto.tink.mac.HmacParameters
import keys.SecretValue

class KeyBuilder(@JvmField val kind: Int, @JvmField val flag: Boolean) {
    @JvmField var config: Any? = null
    @JvmField var value: Any? = null
    @JvmField var extra: Any? = null
    private var keySize = 0

    fun setKeySize(size: Int) {
        keySize = size
    }

    /**
     * Without setKeySize the size is 0, which Tink's builder rejects.
     */
    fun buildParameters(): AesCmacParameters = AesCmacParameters.builder().setKeySizeBytes(keySize)
        .setTagSizeBytes(value as Int).setVariant(extra as AesCmacParameters.Variant).build()

    fun buildAesCmacKey(): AesCmacKey = AesCmacKey.builder().setParameters(config as AesCmacParameters)
        .setAesKeyBytes((value as SecretValue).bytes).setIdRequirement(extra as Int?).build()

    fun buildHmacKey(): HmacKey = HmacKey.builder().setParameters(config as HmacParameters)
        .setKeyBytes((value as SecretValue).bytes).setIdRequirement(extra as Int?).build()
}
