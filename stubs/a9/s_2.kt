// Stand-in for a data-transport holder under the obfuscated name a9.s_2 (one class, several roles
// by kind): its fields A, B, C and H (kind 11 a client-metrics builder; the uploader keeps its
// event store in B and its scheduler in C).
package a9

class s_2(@JvmField val kind: Int, @JvmField val flag: Boolean) {
    @JvmField var A: Any? = null
    @JvmField var B: Any? = null
    @JvmField var C: Any? = null
    @JvmField var H: Any? = null
}
