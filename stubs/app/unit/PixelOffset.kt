// Stand-in for compose.ui's IntOffset under an invented name: x (high 32 bits) and y (low 32 bits).
package app.unit

class PixelOffset(val packed: Long)
