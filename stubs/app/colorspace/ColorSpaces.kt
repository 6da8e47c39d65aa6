// Stand-in for compose.ui's color spaces under an invented name: VECTOR_SPACE is the space colors
// animate in (Oklab in Compose; linear sRGB components here).
package app.colorspace

object ColorSpaces {
    const val SRGB = 0
    const val VECTOR_SPACE = 1
}
