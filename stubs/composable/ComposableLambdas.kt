// Stand-in for Compose's rememberComposableLambda under the invented name
// composable.ComposableLambdas: every pass runs the whole content here, so the block itself serves.
package composable

object ComposableLambdas {
    @JvmStatic fun rememberComposableLambda(key: Int, block: Any?, composer: Any?): Any? = block
}
