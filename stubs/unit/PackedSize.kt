// Stand-in for Compose's IntSize (width bits high, height low) under the invented name unit.PackedSize:
// one class with unit.IntSizeBox (the Java code names that one).
package unit

typealias PackedSize = IntSizeBox
