// Stand-in for Compose UI's ContentDrawScope under the invented name node.DrawScopeNode: the draw
// scope plus the content drawing, which draws nothing here (the stand-in has no content layers).
package node

class DrawScopeNode(@JvmField val scope: drawscope.CanvasScope) {
    fun drawContent() {}
}
