// Stand-in for a Compose event under the obfuscated name u2.t_2: c adds flags to it.
package u2

class t_2 {
    var flags: Int = 0
        private set

    fun c(flag: Int) {
        flags = flags or flag
    }
}
