// Stand-ins for CameraX impl classes under their obfuscated names (CameraX is not served).
package f0

import androidx.camera.core.impl.ImageReaderProxy
import cameraimpl.CaptureCallback
import java.util.concurrent.Executor

/** An image reader. */
typealias f1_2 = ImageReaderProxy

/** Told when a reader has an image. */
fun interface e1_2 {
    fun e(reader: f1_2)
}

/** A reader wrapper that hands every call on to the reader it wraps. */
class p0_2(reader: ImageReaderProxy) : ImageReaderProxy by reader

/** The camera's control: r adds a session capture callback run on executor. */
interface b0_2 {
    fun r(executor: Executor, callback: CaptureCallback)
}

/** A surface whose use can be closed: a() closes it. */
fun interface g1_2 {
    fun a()
}

/** A surface handed to a capture session later. */
interface w0_2

/** A deferred surface was closed before use. */
class u0_2(message: String, val surface: w0_2) : Exception(message)
