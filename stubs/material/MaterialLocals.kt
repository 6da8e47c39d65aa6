// Stand-in for a Material3 CompositionLocal under the invented name material.MaterialLocals.
package material

object MaterialLocals {
    @JvmField
    val LOCAL = runtime.LocalKey<Any?> { null }
}
