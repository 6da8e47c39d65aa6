// Stand-in for appcompat's CascadingMenuPopup.CascadingMenuInfo under an invented name: a shown menu.
package menu

class ShownMenuEntry(val menu: MenuModel)
