// Stand-in for Compose's rememberComposableLambda under the invented name lambdas.ComposableLambdas.
// Every pass runs the whole content here, so a fresh lambda over the current block serves.
package lambdas

object ComposableLambdas {
    @JvmStatic
    fun remember(key: Int, block: Any?, composer: Any?): ComposableLambda = ComposableLambda(true, key, block)
}
