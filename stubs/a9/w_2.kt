// Stand-in for kotlin.NoWhenBranchMatchedException under the obfuscated name a9.w_2.
package a9

class w_2 : RuntimeException()
