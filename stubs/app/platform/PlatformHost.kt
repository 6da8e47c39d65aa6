// Stand-ins for Compose's platform text input host (invented names): its input state, with the
// edit buffer and the active session, and the scope a session runs in.
package app.platform

import app.input.InputSession
import java.util.concurrent.atomic.AtomicReference

class PlatformHost {
    val inputState = InputState()

    class InputState {
        val buffer = EditBuffer()
        val activeSession = AtomicReference<InputSession?>(null)
    }

    /** The text a session edits; prepare empties it for a new session. */
    class EditBuffer {
        val text = StringBuilder()

        fun prepare() {
            text.setLength(0)
        }
    }
}

/** The scope of one input session. */
class SessionScope
