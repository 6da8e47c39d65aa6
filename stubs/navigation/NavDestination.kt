// Stand-in for navigation's NavDestination under the invented package navigation: a destination by
// its route.
package navigation

open class NavDestination(val route: String?)
