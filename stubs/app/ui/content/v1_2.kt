// Stand-in for a lambda class under the obfuscated name app.ui.content.v1_2 (one class, several
// bodies by kind) over a Boolean state: kind 4 sets it false (a menu's dismiss), kind 8 flips it.
package app.ui.content

class v1_2(@JvmField val state: i2.z0_2, @JvmField val kind: Int) : ea.a_2 {
    override fun invoke(): Any? {
        state.value = when (kind) {
            4 -> false
            8 -> !(state.value as Boolean)
            else -> throw UnsupportedOperationException("kind $kind")
        }
        return Unit
    }
}
