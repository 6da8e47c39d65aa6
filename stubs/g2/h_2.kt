// Stand-in for a lifecycle effect under the obfuscated name g2.h_2: while in the composition it
// hands each lifecycle event of the owner to onEvent; leaving, it stops and runs onDispose.
package g2

import androidx.compose.runtime.DisposableEffect
import androidx.lifecycle.LifecycleEventObserver

object h_2 {
    @JvmStatic
    fun b(owner: androidx.lifecycle.t_2, onEvent: ea.c_2, onDispose: ea.a_2, composer: Any?, changed: Int) {
        DisposableEffect(owner) {
            val observer = LifecycleEventObserver { _, event -> onEvent(event) }
            owner.h().e(observer)
            onDispose {
                owner.h().f(observer)
                onDispose()
            }
        }
    }
}
