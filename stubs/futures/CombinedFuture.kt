// Stand-in for CameraX's ListFuture under an invented name: completer settles it.
package futures

import androidx.concurrent.futures.CallbackToFutureAdapter.Completer

class CombinedFuture {
    var completer: Completer<Any?>? = null
}
