// Stand-in for Compose helpers under the obfuscated name h0.i: material icons (t the auto-mirrored
// ArrowBack, u ContentCopy, known by name) and sp text units packed as Compose packs them (the unit
// type in the high 32 bits, the value's float bits in the low).
package h0

import androidx.compose.ui.graphics.vector.ImageVector

object i {
    @JvmStatic fun t() = ImageVector("AutoMirrored.Filled.ArrowBack")

    @JvmStatic fun u() = ImageVector("Filled.ContentCopy")

    @JvmStatic fun y(value: Int): Long = (1L shl 32) or (value.toFloat().toRawBits().toLong() and 0xffffffffL)

    /** The entry's content with the entry as the view models' owner (the saved-state holder keeps nothing here). */
    @JvmStatic
    fun g(entry: androidx.navigation.NavBackStackEntry, holder: t2.c_2, content: Any?, composer: Any?, changed: Int) =
        androidx.compose.runtime.CompositionLocalProvider(
            androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner provides entry,
        ) { androidx.compose.material3.runSlot(content) }
}
