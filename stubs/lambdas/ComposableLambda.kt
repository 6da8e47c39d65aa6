// Stand-in for Compose's ComposableLambdaImpl under the invented name lambdas.ComposableLambda: a
// remembered composable lambda that hands each call on to its block with the same arguments.
package lambdas

@Suppress("UNCHECKED_CAST")
open class ComposableLambda(val tracked: Boolean, val key: Int, val block: Any?) : functions.ComposableCallback {
    override fun invoke(composer: Any?, changed: Any?): Any? = (block as (Any?, Any?) -> Any?)(composer, changed)

    operator fun invoke(p1: Any?, composer: Any?, changed: Any?): Any? =
        (block as (Any?, Any?, Any?) -> Any?)(p1, composer, changed)
}
