// Stand-in for Compose's platform text input session (invented name): the input state it serves
// and the edit buffer it writes.
package app.input

import app.platform.PlatformHost

class InputSession(val state: PlatformHost.InputState, val buffer: PlatformHost.EditBuffer)
