// Stand-in for Compose UI's CacheDrawScope under the obfuscated name a3.d_2: a() is the density, s
// the size and layout direction it builds for, and b (onDrawWithContent) keeps the block that
// draws; drawing runs that block on the canvas a draw pass hands it.
package a3

class d_2(private val density: Float, @JvmField val s: CacheParams) {
    /** The block the last b call kept. */
    var block: ((Any?) -> Any?)? = null
        private set

    /** The canvas of the draw pass in progress. */
    var canvas: d3.DrawCanvas? = null
        private set

    fun a(): Float = density

    @Suppress("UNCHECKED_CAST")
    fun b(block: Any?): Any? {
        this.block = block as (Any?) -> Any?
        return block
    }

    /** Runs the kept block on [target]. */
    fun draw(target: d3.DrawCanvas) {
        canvas = target
        try {
            block?.invoke(this)
        } finally {
            canvas = null
        }
    }

    /** The content under the border: the stand-in draws none. */
    fun drawContent() {}
}

/** The size (width bits high, height bits low) and layout direction a cache is built for. */
class CacheParams(private val size: Long, @JvmField val layoutDirection: Any?) {
    fun c(): Long = size
}
