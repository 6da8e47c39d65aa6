// Stand-in for the material-icons lazy field of Icons.Filled.Terminal under the invented name
// glyphs.GlyphCache.
package glyphs

object GlyphCache {
    @JvmField var terminal: vector.VectorImage? = null
}
