// Stand-in for navigation's NavDestination under the invented package navigation: a destination by
// its route.
package navigation

open class NavDestination(val route: String?) {
    /** Its common part (the destination itself here) and its id, from the route. */
    val impl get() = this
    /**
     * This hashes the route itself, while navigation hashes a route string it builds from it.
     */
    val id: Int get() = route.hashCode()
}
