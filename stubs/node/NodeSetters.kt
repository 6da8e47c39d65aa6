// Stand-in for the layout node's property setters under the invented name node.NodeSetters: the
// stand-in's node groups keep no properties, so they are plain markers.
package node

object NodeSetters {
    @JvmField val FACTORY = NodeFactory()
    @JvmField val SET_MEASURE_POLICY: Any = "setMeasurePolicy"
    @JvmField val SET_LOCALS: Any = "setLocals"
    @JvmField val SET_KEY_HASH: Any = "setKeyHash"
    @JvmField val INIT: Any = "init"
    @JvmField val SET_MODIFIER: Any = "setModifier"

    // The same setters under the names other compiled files read.
    @JvmField val factory = FACTORY
    @JvmField val setMeasurePolicy = SET_MEASURE_POLICY
    @JvmField val setLocalMap = SET_LOCALS
    @JvmField val setLocals = SET_LOCALS
    @JvmField val setCompositeKeyHash = SET_KEY_HASH
    @JvmField val setHash = SET_KEY_HASH
    @JvmField val applyDefaults = INIT
    @JvmField val setDefaults = INIT
    @JvmField val setModifier = SET_MODIFIER
}
