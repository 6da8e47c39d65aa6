// Stand-in for material icons' ContentCopy and auto-mirrored ArrowBack under the invented name
// icons.ActionIcons: the same icons as h0.i's.
package icons

object ActionIcons {
    fun copyIcon() = h0.i.u()

    fun backIcon() = h0.i.t()
}
