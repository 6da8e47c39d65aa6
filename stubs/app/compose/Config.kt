// Stand-in for foundation's BringIntoViewSpec under an invented name: where in the viewport an item
// brought into view should sit, as a fraction of the free space (0 leading edge).
package app.compose

class Config(val fraction: Float = 0f)
