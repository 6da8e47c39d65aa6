// Compose's LayoutDirection under the invented name app.unit.Direction.
package app.unit

typealias Direction = t4.m_2
