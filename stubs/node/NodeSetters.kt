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
}
