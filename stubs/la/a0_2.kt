// Stand-in for a holder of library static helpers under the obfuscated name la.a0_2: t is
// concurrent-futures' CallbackToFutureAdapter.getFuture as a CameraX future.
package la

import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.common.util.concurrent.ListenableFuture

object a0_2 {
    @JvmStatic
    fun t(resolver: CallbackToFutureAdapter.Resolver<Any?>): s8.a_2 {
        val future = CallbackToFutureAdapter.getFuture(resolver)
        return object : s8.a_2, ListenableFuture<Any?> by future {}
    }

    /** A: kotlin's coerceIn, [value] kept within [min]..[max]. */
    @JvmStatic
    fun A(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)

    /** w: the selected part of a text field's value. */
    @JvmStatic
    fun w(value: m4.w_2): h4.g_2 {
        val start = (value.b shr 32).toInt()
        val end = value.b.toInt()
        return h4.g_2(value.a.A.substring(minOf(start, end), maxOf(start, end)))
    }

    /**
     * d: navigation-compose's NavHost over the graph [navController] already holds (transitions
     * dropped): shows its current entry's content.
     */
    @JvmStatic
    fun d(
        navController: m6.a0_2, modifier: Any?, contentAlignment: Any?, builder: Any?, enterTransition: Any?, exitTransition: Any?,
        popEnterTransition: Any?, popExitTransition: Any?, composer: Any?, changed: Int,
    ) {
        // Alignment, builder and transitions are ignored here, while navigation-compose's NavHost
        // applies them.
        val entry = navController.currentBackStackEntry ?: return
        androidx.compose.ui.emitNode("NavHost", modifier as? androidx.compose.ui.Modifier ?: androidx.compose.ui.Modifier) {
            (entry.destination as? androidx.navigation.compose.ComposeNavigator.Destination)?.content
                ?.invoke(object : androidx.compose.animation.AnimatedContentScope {}, entry)
        }
    }

    /** f: bring-into-view: a request whose bounds are not in view is queued and the scroll starts. */
    @JvmStatic
    fun f(responder: m1.h_2, request: f1.h_2) {
        val node = responder.e0
        if (!node.N0(request.a)) {
            node.i0.a.a(node.i0.a.B, request)
            node.O0(0L)
        }
    }
    /** a: material icons' cached Filled.Group (built once by the compiled form, kept here). */
    @JvmField var a: j3.f? = null

    /** b: LazyColumn in compiled form, with its arguments in the order the compiled call gives them. */
    @JvmStatic
    fun b(
        changed: Int, defaults: Int, contentPadding: Any?, content: ea.c_2, flingBehavior: Any?, verticalArrangement: Any?,
        horizontalAlignment: Any?, composer: Any?, state: k1.p_2, reverseLayout: Any?, modifier: Any?, userScrollEnabled: Boolean,
    ) = androidx.compose.foundation.lazy.LazyColumn(modifier as? androidx.compose.ui.Modifier ?: androidx.compose.ui.Modifier) { content(this) }
}
