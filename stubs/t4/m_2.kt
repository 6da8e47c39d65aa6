// Stand-in for compose.ui.unit.LayoutDirection under the obfuscated name t4.m_2.
package t4

enum class m_2 { Ltr, Rtl }
