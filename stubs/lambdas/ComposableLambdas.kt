// Stand-in for Compose's rememberComposableLambda under the invented name lambdas.ComposableLambdas.
// Every pass runs the whole content here, so a fresh lambda over the current block serves.
package lambdas

object ComposableLambdas {
    @JvmStatic
    fun remember(key: Int, block: Any?, composer: Any?): ComposableLambda = ComposableLambda(true, key, block)

    /** The compiled form's other name: the block itself, so a slot runner calls it in its own form. */
    @JvmStatic
    fun create(key: Int, block: Any?, composer: Any?): Any? = block
}
