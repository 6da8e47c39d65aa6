// Stand-in for the Compose composer under its obfuscated name i2.s_2: each one-letter member
// hands on to the runtime.Composer member it stands for.
package i2

import androidx.compose.runtime.CompositionLocal

/**
 * Routes one-letter composer calls to the named methods; by default k, k0 and W do nothing, S
 * gives true and T zero.
 */
interface s_2 {
    fun rememberedValue(): Any?
    fun updateRememberedValue(value: Any?)
    fun <T> consume(key: CompositionLocal<T>): T
    fun changed(value: Any?): Boolean
    fun shouldExecute(flags: Int, parametersChanged: Boolean): Boolean
    fun skipToGroupEnd()
    fun startReusableNode()
    fun end(isNode: Boolean)
    fun currentLocals(): Map<CompositionLocal<*>, Any?>

    val S: Boolean get() = true
    val T: Long get() = 0L
    fun O(flags: Int, parametersChanged: Boolean) = shouldExecute(flags, parametersChanged)
    fun R() = skipToGroupEnd()
    fun L() = rememberedValue()
    fun h0(value: Any?) = updateRememberedValue(value)
    fun a0() = startReusableNode()
    fun k(factory: Any?) {}
    fun k0() {}
    fun l() = runtime.LocalMap(currentLocals())
    fun p(isNode: Boolean) = end(isNode)
    fun j(key: CompositionLocal<*>): Any? = consume(key)
    fun W(key: Int) {}
    fun f(value: Any?) = changed(value)
    fun g(value: Boolean) = changed(value)
    fun h(value: Any?) = changed(value)
    fun d(value: Int) = changed(value)
}
