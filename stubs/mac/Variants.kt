// Stand-ins for Tink's MAC proto conversions under invented names in mac: the default variants (no
// prefix, as the served builders default to), and the mappings from proto output prefixes and hash
// types to the served parameters' variants and hash types.
package mac

import com.google.crypto.tink.mac.AesCmacParameters
import com.google.crypto.tink.mac.HmacParameters
import com.google.crypto.tink.proto.HashType
import com.google.crypto.tink.proto.OutputPrefixType
import java.security.GeneralSecurityException

object Variants {
    @JvmField val DEFAULT_CMAC_VARIANT: AesCmacParameters.Variant = AesCmacParameters.Variant.NO_PREFIX
    @JvmField val DEFAULT_HMAC_VARIANT: HmacParameters.Variant = HmacParameters.Variant.NO_PREFIX
}

private fun unknown(what: Any): Nothing = throw GeneralSecurityException("Unable to parse $what")

/** The variant that stands for [prefix] among the four a parameters class has. */
private fun <V> variant(prefix: OutputPrefixType, tink: V, crunchy: V, legacy: V, noPrefix: V): V = when (prefix) {
    OutputPrefixType.TINK -> tink
    OutputPrefixType.CRUNCHY -> crunchy
    OutputPrefixType.LEGACY -> legacy
    OutputPrefixType.RAW -> noPrefix
    else -> unknown(prefix)
}

object CmacVariants {
    @JvmStatic
    fun fromPrefix(prefix: OutputPrefixType): AesCmacParameters.Variant =
        variant(prefix, AesCmacParameters.Variant.TINK, AesCmacParameters.Variant.CRUNCHY, AesCmacParameters.Variant.LEGACY, AesCmacParameters.Variant.NO_PREFIX)
}

object HmacConversions {
    @JvmStatic
    fun toVariant(prefix: OutputPrefixType): HmacParameters.Variant =
        variant(prefix, HmacParameters.Variant.TINK, HmacParameters.Variant.CRUNCHY, HmacParameters.Variant.LEGACY, HmacParameters.Variant.NO_PREFIX)

    @JvmStatic
    fun toHashType(hash: HashType): HmacParameters.HashType = when (hash) {
        HashType.SHA1 -> HmacParameters.HashType.SHA1
        HashType.SHA224 -> HmacParameters.HashType.SHA224
        HashType.SHA256 -> HmacParameters.HashType.SHA256
        HashType.SHA384 -> HmacParameters.HashType.SHA384
        HashType.SHA512 -> HmacParameters.HashType.SHA512
        else -> unknown(hash)
    }
}
