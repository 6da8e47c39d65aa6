// Stand-in for Tink's SecretBytes under the invented name keys.SecretValue: the served SecretBytes of
// a copy of the given bytes.
package keys

import com.google.crypto.tink.InsecureSecretKeyAccess
import com.google.crypto.tink.util.SecretBytes

class SecretValue(@JvmField val kind: Int, raw: ByteArray) {
    @JvmField val bytes: SecretBytes = SecretBytes.copyFrom(raw, InsecureSecretKeyAccess.get())
}
