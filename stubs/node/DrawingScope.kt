// Stand-in for Compose UI's draw scope as a shape node reads it under the invented name
// node.DrawingScope: the size (width bits high, height low) and layout direction.
package node

class DrawingScope(val drawScope: SizeSource, val layoutDirection: Any?)

fun interface SizeSource {
    fun size(): Long
}
