// Stand-in for the Compose composer under the invented name runtime.Composer (the Java files read
// its fields inserting and compoundKeyHash). androidx.compose.runtime.Composition is the one
// implementation; groups are no-ops there, since every pass runs the whole content.
package runtime

import androidx.compose.runtime.CompositionLocal

abstract class Composer {
    /** A node group always opens a node here (see startReusableNode). */
    @JvmField
    var inserting: Boolean = true

    @JvmField
    var compoundKeyHash: Long = 0L

    val compositeKeyHash: Long get() = compoundKeyHash

    abstract fun rememberedValue(): Any?
    abstract fun updateRememberedValue(value: Any?)
    abstract fun <T> consume(key: CompositionLocal<T>): T
    abstract fun changed(value: Any?): Boolean
    abstract fun shouldExecute(flags: Int, parametersChanged: Boolean): Boolean
    abstract fun skipToGroupEnd()

    /** Opens a node that the next end(true) closes. */
    abstract fun startReusableNode()
    abstract fun end(isNode: Boolean)
    abstract fun currentLocals(): Map<CompositionLocal<*>, Any?>

    fun startNode() = startReusableNode()
    fun endGroup(isNode: Boolean) = end(isNode)
    /**
     * Ignores factory, while Compose calls it to build the node.
     */
    fun createNode(factory: Any?) {}
    fun useNode() {}
    fun changedInstance(value: Any?) = changed(value)
    fun changedInt(value: Int) = changed(value)
    fun skip() = skipToGroupEnd()
    fun startGroup(key: Int) {}
    fun startReplaceGroup(key: Int) {}
    fun startReplaceableGroup(key: Int) {}
    fun startRestartGroup(key: Int): Composer = this

    /** No restart blocks are kept: every pass runs the whole content. */
    fun endRestartGroup(): RestartScope? = null
    fun currentLocalMap() = LocalMap(currentLocals())
}

/** A restart block as the compiled form sets it. */
class RestartScope {
    @JvmField
    var block: Any? = null
}

/** The CompositionLocals in force at a node. */
class LocalMap(val values: Map<CompositionLocal<*>, Any?>)

/** Compiled-form composer under a second name, with the Kotlin callers' member names. */
abstract class ComposerImpl : Composer() {
    fun currentCompositionLocalMap() = currentLocalMap()
}
