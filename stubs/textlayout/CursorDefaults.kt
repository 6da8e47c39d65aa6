// Stand-in for foundation's text cursor defaults under an invented name: the cursor's thickness in dp.
package textlayout

object CursorDefaults {
    @JvmField
    val thickness = 2f
}
