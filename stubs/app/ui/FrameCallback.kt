// Stand-in for a compiled frame callback under the name app.ui.FrameCallback: kind 28 only marks
// that a frame came (its result is ignored).
package app.ui

class FrameCallback(val kind: Int) : (Long) -> Unit {
    override fun invoke(frameTime: Long) {}
}
