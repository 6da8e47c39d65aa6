// Stand-in for a material icon under the invented name icons.HeaderIcons: the settings row's
// trailing icon (guess: ChevronRight, the same icon as h8.a_2.w).
package icons

object HeaderIcons {
    fun headerIcon() = h8.a_2.w()
}
