// Stand-in for a CameraX consumer of output entries (invented name dispatch.EntryConsumer).
package dispatch

import processing.OutputTarget

fun interface EntryConsumer {
    fun onEntry(target: OutputTarget, entry: Map.Entry<*, *>)
}
