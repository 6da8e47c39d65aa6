// Stand-in for navigation's NavBackStackEntry internals under the invented name m6.BackStackEntry:
// its lifecycle part.
package m6

class BackStackEntry(@JvmField val arguments: p6.NavArguments)
