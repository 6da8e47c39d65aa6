// Stand-in for Tink's HmacParameters.Builder under the invented name serialization.ParameterBuilder:
// build hands the sizes, hash type and variant to the served Tink builder.
package serialization

import com.google.crypto.tink.mac.HmacParameters

class ParameterBuilder(@JvmField val kind: Int, @JvmField val flag: Boolean) {
    @JvmField var keySize: Int? = null
    @JvmField var tagSize: Int? = null
    @JvmField var hashType: HmacParameters.HashType? = null
    @JvmField var variant: HmacParameters.Variant? = null

    /**
     * An unset variant throws here; Tink's builder defaults it to NO_PREFIX.
     */
    fun build(): HmacParameters = HmacParameters.builder().setKeySizeBytes(keySize!!).setTagSizeBytes(tagSize!!)
        .setHashType(hashType!!).setVariant(variant!!).build()
}
