package app.runtime

import android.content.Context
import android.content.ContextWrapper
import android.view.View

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt

import app.view.j0_2
import app.view.k0_2

import i2.d0_2
import i2.s_2

import ma.t_2

/**
 * Resolves the [j0_2] associated with the current composition.
 *
 * Preference order:
 *  1. A j0_2 provided via [LOCAL_KEY]
 *  2. A j0_2 found through the current View and its parents
 *  3. A j0_2 found in the Android Context wrapper chain
 *
 * Returns null if none is available.
 */
object ContextLocalResolver {
    // Composition local holding an explicitly provided owner; defaults to null
    @JvmField
    val LOCAL_KEY = d0_2(UuidSupplier.NULL_SECOND)

    @JvmStatic
    fun resolveHost(composer: s_2): j0_2? {
        // The sources below are tried in order: this composition local first, then the view chain,
        // then the Context chain.
        var resolvedOwner = composer.j(LOCAL_KEY) as j0_2?
        if (resolvedOwner == null) {
            // Each W call is paired with p(false) on the same path. The fixed keys separate the
            // branches' groups, so each pair must stay balanced and each key unchanged.
            composer.W(544166745)
            // Resolve through the Android View hierarchy
            val view = composer.j(AndroidCompositionLocals_androidKt.f) as View
            // Walks from the view up through its parents and takes the first non-null owner.
            val viewChain = ma.n_2.e0(k0_2.B, view)
            val owners = t_2(viewChain, k0_2.C)
            val iterator = ma.g_2(owners, false, io.ktor.websocket.d_2(24)).iterator()
            resolvedOwner = (if (!iterator.hasNext()) null else iterator.next()) as j0_2?
            composer.p(false)
        } else {
            composer.W(544164296)
            composer.p(false)
        }
        if (resolvedOwner == null) {
            composer.W(544168748)
            var found: Context? = null
            var context = composer.j(AndroidCompositionLocals_androidKt.b) as Context?
            while (context is ContextWrapper) {
                if (context is j0_2) {
                    found = context
                    break
                }
                context = context.baseContext
            }
            composer.p(false)
            return found as j0_2?
        }
        composer.W(544164377)
        composer.p(false)
        return resolvedOwner
    }
}
