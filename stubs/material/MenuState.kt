// Stand-in for Material3's dropdown menu state under the invented name material.MenuState.
package material

class MenuState {
    var expanded: Boolean = false
}
