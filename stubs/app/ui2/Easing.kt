// Stand-in for Compose animation's Easing under the invented name app.ui2.Easing.
package app.ui2

fun interface Easing {
    fun identityFloat(value: Float): Float
}
