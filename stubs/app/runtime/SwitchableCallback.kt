// Stand-in for androidx.activity's OnBackPressedCallback under an invented name: a is whether it is
// enabled, c what to run when that changes.
package app.runtime

abstract class SwitchableCallback(@JvmField var a: Boolean) {
    @JvmField
    var c: Any? = null
}
