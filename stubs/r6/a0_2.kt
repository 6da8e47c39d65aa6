// Stand-in for Room's transaction type under the obfuscated name r6.a0_2.
package r6

enum class a0_2 { DEFERRED, IMMEDIATE, EXCLUSIVE }
