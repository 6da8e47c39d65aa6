// Stand-in for Compose UI's PointerId under its obfuscated name q3.u_2.
package q3

data class u_2(val value: Long)
