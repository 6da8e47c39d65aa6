// Stand-in for CameraX's GL renderer and its checks (CameraX is not served; no GL here).
package p0

import core.RenderConfig
import java.util.concurrent.atomic.AtomicBoolean

/**
 * B is set once init ran, H is the thread init ran on, A the settings, c0 the input format its
 * program was built for. With no GL here, init and u only record what they are given.
 */
class GlRenderer {
    val B = AtomicBoolean(false)
    var H: Thread? = null
    var A: Any? = null
    var c0: f = f.DEFAULT

    fun init(config: RenderConfig) {
        A = config
        H = Thread.currentThread()
        B.set(true)
    }

    fun u(config: Any?) {
        A = config
    }
}

/** The renderer's input format. */
enum class f { DEFAULT, YUV }

object i {
    /** Fails unless the thread is the current one. */
    @JvmStatic
    fun c(thread: Thread?) {
        check(thread === Thread.currentThread()) { "Not in the GL thread" }
    }

    /** Fails unless the flag holds the expected value. */
    @JvmStatic
    fun d(flag: AtomicBoolean, expected: Boolean) {
        check(flag.get() == expected) { "Renderer state is not $expected" }
    }
}
