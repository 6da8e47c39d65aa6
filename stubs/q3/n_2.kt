// Stand-in for Compose UI's PointerEventPass under its obfuscated name q3.n_2.
package q3

enum class n_2 { Initial, Main }
