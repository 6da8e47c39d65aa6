// Stand-in for DataStore's file producer under the obfuscated name a3.b_2: invoke gives the file.
package a3

fun interface b_2 {
    fun invoke(): Any?
}
