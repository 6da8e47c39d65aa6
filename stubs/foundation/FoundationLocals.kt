// Stand-in for a Compose foundation CompositionLocal under the invented name foundation.FoundationLocals.
package foundation

object FoundationLocals {
    @JvmField
    val LOCAL = runtime.LocalKey<Any?> { FoundationDefaults }
}
