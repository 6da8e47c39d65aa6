// Stand-in for the Compose composer under the invented name app.runtime.SlotComposer: its member
// names hand on to the runtime.Composer ones.
package app.runtime

abstract class SlotComposer : runtime.ComposerImpl() {
    val keyHash: Long get() = compoundKeyHash
    fun shouldRun(flags: Int, parametersChanged: Boolean) = shouldExecute(flags, parametersChanged)
    fun skipRest() = skipToGroupEnd()
    fun startReusable() = startReusableNode()
    fun makeNode(factory: Any?) = createNode(factory)
    fun reuseNode() = useNode()
    fun finishNode(isNode: Boolean) = end(isNode)
    fun remembered() = rememberedValue()
    fun remember(value: Any?) = updateRememberedValue(value)
}
