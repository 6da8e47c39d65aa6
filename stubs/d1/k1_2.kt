// Stand-in for the composition local of bounds a d1.y1_2 node reads (obfuscated name d1.k1_2.a).
package d1

import androidx.compose.runtime.compositionLocalOf

object k1_2 {
    @JvmField
    val a = compositionLocalOf<k_2?> { null }
}
