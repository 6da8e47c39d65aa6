// Stand-in for Material3's bottom sheet state under the invented name material.SheetState.
package material

class SheetState {
    var visible: Boolean = false
}
