// Stand-in for navigation-compose: NavHost shows the destination of the current back stack entry
// of a real NavHostController (navigation-runtime), through a navigator that pushes and pops
// entries without transitions. Transition arguments are taken and dropped (animations jump).
package androidx.navigation.compose

import androidx.activity.ComponentActivity
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composition
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.emitNode
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDeepLink
import androidx.navigation.NavDestination
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.createGraph

@Navigator.Name("composable")
class ComposeNavigator : Navigator<ComposeNavigator.Destination>() {
    class Destination(navigator: ComposeNavigator, val content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit) :
        NavDestination(navigator)

    override fun createDestination() = Destination(this) {}

    override fun navigate(entries: List<NavBackStackEntry>, navOptions: NavOptions?, navigatorExtras: Extras?) {
        // Entries are pushed plainly, not with the transition tracking navigation-compose uses.
        entries.forEach { state.push(it) }
    }

    override fun popBackStack(popUpTo: NavBackStackEntry, savedState: Boolean) {
        state.pop(popUpTo, savedState)
    }
}

@Composable
fun rememberNavController(): NavHostController {
    // Unlike navigation-compose, the controller is kept with remember rather than
    // rememberSaveable, so its back stack is not saved, and no DialogNavigator is added.
    val context = currentComposer.context ?: error("no context")
    // The controller under its compiled name too, which the first commit's Java-form lambdas cast to.
    return remember { m6.a0_2(context).apply { navigatorProvider.addNavigator(ComposeNavigator()) } }
}

private object ContentScope : AnimatedContentScope

@Composable
fun NavHost(
    navController: NavHostController,
    startDestination: String,
    modifier: Modifier = Modifier,
    route: String? = null,
    enterTransition: Any? = null,
    exitTransition: Any? = null,
    popEnterTransition: Any? = null,
    popExitTransition: Any? = null,
    builder: NavGraphBuilder.() -> Unit,
) {
    val activity = currentComposer.context as? ComponentActivity
    remember(navController) {
        activity?.let {
            navController.setLifecycleOwner(it)
            navController.setViewModelStore(it.viewModelStore)
            navController.setOnBackPressedDispatcher(it.onBackPressedDispatcher)
        }
        // The graph is built once per controller; unlike navigation-compose, a changed
        // startDestination, route or builder does not rebuild it.
        navController.graph = navController.createGraph(startDestination, route, builder)
        navController.addOnDestinationChangedListener { _, _, _ -> Composition.stateWritten() }
    }
    val entry = navController.currentBackStackEntry
    emitNode("NavHost", modifier) {
        // As in navigation-compose, the destination's view models belong to its back stack entry.
        entry?.let {
            androidx.compose.runtime.CompositionLocalProvider(LocalViewModelStoreOwner provides it) {
                (it.destination as? ComposeNavigator.Destination)?.content?.invoke(ContentScope, it)
            }
        }
    }
}

fun NavGraphBuilder.composable(
    route: String,
    arguments: List<NamedNavArgument> = emptyList(),
    deepLinks: List<NavDeepLink> = emptyList(),
    enterTransition: Any? = null,
    exitTransition: Any? = null,
    popEnterTransition: Any? = null,
    popExitTransition: Any? = null,
    content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
) {
    addDestination(ComposeNavigator.Destination(provider.getNavigator(ComposeNavigator::class.java), content).apply {
        this.route = route
        arguments.forEach { addArgument(it.name, it.argument) }
        deepLinks.forEach(::addDeepLink)
    })
}

@Composable
fun NavController.currentBackStackEntryAsState(): State<NavBackStackEntry?> = currentBackStackEntryFlow.collectAsState(null)
