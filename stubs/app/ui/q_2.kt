// Stand-in for a Compose pointer-input node under the obfuscated name app.ui.q_2: g says whether a
// position (x bits high, y bits low) lies within its bounds.
package app.ui

class q_2(val width: Float, val height: Float) {
    fun g(position: Long): Boolean {
        val x = Float.fromBits((position shr 32).toInt())
        val y = Float.fromBits(position.toInt())
        return x >= 0f && y >= 0f && x < width && y < height
    }
}
