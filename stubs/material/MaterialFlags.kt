// Stand-in for a Material3 boolean CompositionLocal under the invented name material.MaterialFlags.
package material

object MaterialFlags {
    @JvmField
    val LOCAL = runtime.StaticLocalKey { false }
}
