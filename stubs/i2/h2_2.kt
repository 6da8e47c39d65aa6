// Stand-in for a library callback under an obfuscated name: a() runs one step and says whether
// the work is done.
package i2

fun interface h2_2 {
    fun a(): Boolean
}
