// navigation-runtime's NavBackStackEntry under a second invented name: one class with BackStackEntry.
package navigation

typealias Entry = BackStackEntry
