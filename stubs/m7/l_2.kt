// Stand-in for the data transport's transport context under an obfuscated name (not served):
// a transport name and priority c; b gives the same context at another priority.
package m7

class l_2(val name: String, val c: j7.d_2) {
    fun b(priority: j7.d_2) = l_2(name, priority)

    /** The context's extras. */
    var extras: ByteArray? = null

    /** Builds a context: z sets the name, C the priority, B the extras; i() builds it. */
    class Builder {
        private var name: String? = null

        @JvmField
        var C: j7.d_2? = null

        @JvmField
        var B: ByteArray? = null

        fun z(name: String) = apply { this.name = name }

        fun i() = l_2(name ?: error("Missing required properties: backendName"), C ?: error("Missing required properties: priority")).also { it.extras = B }
    }

    companion object {
        @JvmStatic
        fun a() = Builder()
    }
}
