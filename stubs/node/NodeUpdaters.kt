// Stand-in for the layout node's constructor and property setters under the invented name
// node.NodeUpdaters: the same markers as node.NodeSetters.
package node

object NodeUpdaters {
    @JvmField val nodeFactory = NodeSetters.FACTORY
    @JvmField val setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY
    @JvmField val setResolvedCompositionLocals = NodeSetters.SET_LOCALS
    @JvmField val setCompositeKeyHash = NodeSetters.SET_KEY_HASH
    @JvmField val applyOnDeactivatedNodeAssertion = NodeSetters.INIT
    @JvmField val setModifier = NodeSetters.SET_MODIFIER
}
