// Stand-in for Compose foundation's Orientation under the obfuscated name f1.m1_2.
package f1

enum class m1_2 { Vertical, Horizontal }
