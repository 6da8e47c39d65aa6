// Stand-in for a pointer-input flag holder under the invented name pointer.PointerFlag.
package pointer

class PointerFlag {
    @JvmField
    var enabled: Boolean = false
}
