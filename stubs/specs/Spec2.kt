// Stand-in for a bring-into-view bounds provider under an invented name: the bounds wanted (null for
// the whole node).
package specs

fun interface Spec2 {
    fun bounds(): geometry.Bounds?
}
