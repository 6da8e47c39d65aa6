// Stand-in for navigation-runtime's NavController under an invented name: what its saved state is
// made of (impl, the controller itself here: the back stack, the back-stack ids by destination id,
// the saved back stacks by id, the navigators) and whether a deep link was handled.
package navigation

class NavHostState(@JvmField var deepLinkHandled: Boolean = false) {
    val impl get() = this
    val backQueue = ArrayDeque<BackStackEntry>()
    val backStackMap = LinkedHashMap<Int, String?>()
    val backStackStates = LinkedHashMap<String, ArrayDeque<SavedEntryState>>()
    val navigatorProvider = androidx.navigation.NavigatorProvider()
}
