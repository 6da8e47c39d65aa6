// Stand-in for compose.ui's LayoutDirection under the invented name unit.LayoutDirection.
package unit

enum class LayoutDirection { Ltr, Rtl }
