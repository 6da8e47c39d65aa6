// Stand-in for a Compose CompositionLocal with no default under the invented name app.ui.LocalsHolder.
package app.ui

object LocalsHolder {
    @JvmField
    val LOCAL = runtime.LocalKey<Any?> { null }
}
