// Stand-in for Compose foundation's pointer waits under the merged code's names in app.compose:
// b is awaitFirstDown, g is waitForUpOrCancellation.
package app.compose

import q3.m0_2
import q3.n_2
import q3.v_2

/** Waits for an event in which a pointer is pressed and returns that pointer's change. */
suspend fun m0_2.b(): v_2 {
    while (true) {
        e(n_2.Main).a.firstOrNull { it.d }?.let { return it }
    }
}

/** Waits until no pointer is pressed and returns the released change; null for an event with none. */
suspend fun m0_2.g(pass: n_2): v_2? {
    while (true) {
        val changes = e(pass).a
        if (changes.none { it.d }) return changes.firstOrNull()
    }
}
