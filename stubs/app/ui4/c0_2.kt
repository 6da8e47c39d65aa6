// Stand-in for a provider of a size in dp under the obfuscated name app.ui4.c0_2.
package app.ui4

fun interface c0_2 {
    operator fun invoke(): Float
}
