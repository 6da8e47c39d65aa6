// Stand-in for the data transport's guarded critical section under an obfuscated name (not served).
package u7

fun interface b_2 {
    fun execute(): Any?
}
