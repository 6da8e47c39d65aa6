// Stand-in for a compiled-form ComposableSingletons lambda under the invented name
// app.ui.content.PlainLambda: STEP_0 only runs (or skips) its group and shows nothing.
package app.ui.content

class PlainLambda private constructor() : functions.ComposableCallback {
    override fun invoke(composer: Any?, changed: Any?): Any? = lang.UnitValue

    companion object {
        @JvmField val STEP_0 = PlainLambda()
    }
}
