// Stand-in for Compose's rememberComposableLambda under the invented name
// composable.ComposableLambdas: every pass runs the whole content here, so the block is kept as it is
// (like q2.i.c).
package composable

object ComposableLambdas {
    @JvmStatic fun <T> remember(key: Int, block: T, composer: Any?): T = block

    @JvmStatic fun rememberComposableLambda(key: Int, block: Any?, composer: Any?): Any? = block
}
