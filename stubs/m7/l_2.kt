// Stand-in for the data transport's transport context under an obfuscated name (not served):
// a transport name and priority c; b gives the same context at another priority.
package m7

class l_2(val name: String, val c: j7.d_2) {
    fun b(priority: j7.d_2) = l_2(name, priority)
}
