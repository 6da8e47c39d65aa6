// Stand-in for Compose foundation's MutableInteractionSource under its obfuscated name g1.i: the
// flow a of interactions, and a(interaction) to emit one.
package g1

import kotlinx.coroutines.flow.MutableSharedFlow

class i {
    @JvmField
    val a = MutableSharedFlow<h_2>(extraBufferCapacity = 16)

    suspend fun a(interaction: h_2) = a.emit(interaction)
}
