// Stand-in for Room's observed-table operation under the obfuscated name r6.j_2.
package r6

enum class j_2 { NO_OP, ADD, REMOVE }
