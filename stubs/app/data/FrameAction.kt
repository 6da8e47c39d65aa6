// Stand-in for an action run on a frame (invented name; kind 28 does nothing, a frame wait).
package app.data

class FrameAction(val kind: Int) : () -> Unit {
    override fun invoke() {}
}
