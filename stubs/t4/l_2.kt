// Stand-in for Compose UI's IntSize under the obfuscated name t4.l_2: width bits high, height low.
package t4

data class l_2(val packed: Long)
