// Stand-in for NavController's back-stack dispatch under an invented name: puts an entry (with the
// entries restored before it) on the back stack for its destination.
package routing

import android.os.Bundle
import navigation.BackStackEntry
import navigation.NavDestination

fun interface Dispatcher {
    fun dispatch(destination: NavDestination, arguments: Bundle, entry: BackStackEntry, restored: List<Any?>)
}
