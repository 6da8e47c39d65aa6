// Stand-in for foundation's bring-into-view request under an invented name: the bounds wanted in
// view (null while unknown) and the caller waiting for it.
package app.compose

import geometry.Bounds
import kotlinx.coroutines.CancellableContinuation

class Request(val currentBounds: () -> Bounds?, val continuation: CancellableContinuation<Unit>) {
    fun currentBounds(): Bounds? = currentBounds.invoke()
}
