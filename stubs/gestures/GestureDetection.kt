// Stand-in for Compose foundation's awaitEachGesture under the invented name
// gestures.GestureDetection, called in compiled form. There are no pointer events here (the
// driver clicks through onClick handlers), so no gesture ever begins and it returns at once.
package gestures

object GestureDetection {
    @JvmStatic
    fun awaitEach(host: androidx.compose.ui.input.pointer.PointerInputScope, block: Any?, completion: kotlin.coroutines.Continuation<*>): Any? = Unit
}
