// Stand-in for Compose foundation's selection-handle composables and drag readers under the
// invented name app.ui.SelectionHandles, called in compiled form. Nothing is laid out or drawn
// here, so the composables record no node; there are no pointer events here either, so the
// readers find nothing to read and return at once.
package app.ui

object SelectionHandles {
    @JvmStatic
    fun handle(
        owner: PositionSource, showAnimation: Boolean, config: styling.HandleProperties?, hasFill: Boolean,
        timeMillis: Long, cornerRadius: Float, modifier: Any?, composer: Any?, changed: Int,
    ) {}

    @JvmStatic
    fun handleLayout(positionSource: PositionSource, alignment: modifiers.AlignmentSpec?, content: lambdas.StoredLambda?, composer: Any?, changed: Int) {}

    @JvmStatic
    fun handleIcon(modifier: Any?, isSpecified: functions.ComposableAction, enabled: Boolean, composer: Any?, changed: Int) {}

    @JvmStatic
    fun readDrag(session: pointer.PointerSession?, change: pointer.PointerChange?, observer: selection.DragObserver?, frame: kotlin.coroutines.Continuation<*>): Any? = Unit

    @JvmStatic
    fun awaitGesture(session: pointer.PointerSession?, frame: kotlin.coroutines.Continuation<*>): Any? = Unit
}
