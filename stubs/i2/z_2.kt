// Stand-in for a Compose snapshot read observer under the obfuscated name i2.z_2: z records a
// state object read.
package i2

class z_2 {
    val reads = LinkedHashSet<Any?>()

    fun z(value: Any?) {
        reads.add(value)
    }
}
