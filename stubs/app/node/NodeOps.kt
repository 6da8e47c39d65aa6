// Stand-in for the layout node's factory and key-hash setter under invented names: the same
// markers as w3.g_2.
package app.node

object NodeOps {
    @JvmField
    val CONSTRUCTOR: Any = w3.g_2.b

    @JvmField
    val SET_KEY_HASH: Any = w3.g_2.g
}
