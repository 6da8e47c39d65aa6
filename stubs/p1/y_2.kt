// Stand-in for Compose foundation's HandleState under the obfuscated name p1.y_2.
package p1

enum class y_2 { None, Selection, Cursor }
