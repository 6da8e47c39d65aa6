// Stand-in for a compose.ui holder made by kind under the obfuscated name app.camera.f1_2: kind 27
// holds a scratch android.graphics.Region in A.
package app.camera

import android.graphics.Region

class f1_2(kind: Int) {
    @JvmField
    val A: Any = when (kind) {
        27 -> Region()
        else -> throw IllegalArgumentException("kind $kind")
    }
}
