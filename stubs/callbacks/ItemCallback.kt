// Stand-in for a gesture callback under the invented name callbacks.ItemCallback (a tap's onTap).
package callbacks

fun interface ItemCallback {
    fun invoke()
}
