// Stand-in for the two callbacks appcompat's ActionMenuView keeps privately, under an invented
// name: s0 its menu-item click listener, n0 its menu builder callback.
package widget

class ActionMenuCallbacks(val s0: Any?, val n0: menu.MenuModelCallback?)
