// Stand-in for appcompat's MenuItemImpl under an invented name.
package menu

class MenuItemModel(val itemId: Int)
