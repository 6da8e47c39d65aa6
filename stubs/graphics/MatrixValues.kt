// Stand-in for Compose's Matrix (a 4x4 float array) under the invented name graphics.MatrixValues.
package graphics

class MatrixValues(@JvmField val values: FloatArray = FloatArray(16).also { for (i in 0..3) it[i * 5] = 1f })
