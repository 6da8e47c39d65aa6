// Names androidx.core's SupportMenu (served) under the invented name the merged code uses.
package menus

typealias SupportMenu = androidx.core.internal.view.SupportMenu
