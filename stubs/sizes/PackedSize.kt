// Stand-in for Compose's IntSize under the invented name sizes.PackedSize: the one in unit.
package sizes

typealias PackedSize = unit.PackedSize
