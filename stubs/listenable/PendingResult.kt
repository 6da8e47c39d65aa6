// Stand-in for Guava's ListenableFuture (as CameraX's futures return it) under an invented name.
package listenable

import com.google.common.util.concurrent.ListenableFuture

interface PendingResult : ListenableFuture<Any?>
