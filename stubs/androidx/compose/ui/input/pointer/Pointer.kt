// Stand-in for androidx.compose.ui.input.pointer: there are no pointer events here; the driver
// clicks through onClick handlers instead.
package androidx.compose.ui.input.pointer

interface PointerInputScope

fun interface PointerInputEventHandler {
    suspend fun PointerInputScope.invoke()
}
