// Stand-in for CameraX's reader-listener relay under an invented name (kind 0): tells the listener
// about the wrapping reader instead of the wrapped one.
package app.imagewrap

import app.cameraimpl.ImageAvailableListener
import app.cameraimpl.ImageReaderSource

class ListenerRelay(val kind: Int, val reader: ImageReaderSource, val listener: ImageAvailableListener) : ImageAvailableListener {
    override fun onImageAvailable(reader: ImageReaderSource) = listener.onImageAvailable(this.reader)
}
