// Stand-in for a Compose runtime switch under the obfuscated name i2.h_2: whether it is on.
package i2

interface h_2 {
    fun isEnabled(): Boolean
}
