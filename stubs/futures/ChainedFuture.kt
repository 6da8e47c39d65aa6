// Stand-in for CameraX's FutureChain under an invented name: completer settles it.
package futures

import androidx.concurrent.futures.CallbackToFutureAdapter.Completer

class ChainedFuture {
    var completer: Completer<Any?>? = null
}
