// Stand-in for CameraX's CallbackToFutureAdapter use under the invented name adapters.FutureAdapter:
// the resolver's outcome as a future.
package adapters

import camerainternal.SessionUpdateResolver
import java.util.concurrent.CompletableFuture

object FutureAdapter {
    @JvmStatic
    fun toFuture(resolver: SessionUpdateResolver): CompletableFuture<Any?> = CompletableFuture.completedFuture(resolver.startTime)
}
