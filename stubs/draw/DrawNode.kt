// Stand-in for a Compose UI modifier node with modifier locals under the invented name draw.DrawNode.
package draw

class DrawNode {
    val locals = HashMap<Any, Any?>()
}
