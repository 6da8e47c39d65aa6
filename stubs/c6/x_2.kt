// Stand-in for androidx.activity's ActivityResultContract under the obfuscated name c6.x_2.
package c6

abstract class x_2
