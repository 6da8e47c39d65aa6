// Stand-in for Compose's text input session teardown (invented name; kind 10): when the session's
// coroutine is cancelled, the host's active session is cleared.
package app.callbacks

import app.platform.PlatformHost
import app.platform.SessionScope

class CancellationCallback(val kind: Int, val scope: SessionScope, val host: PlatformHost) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        host.inputState.activeSession.set(null)
    }
}
