// Stand-in for Compose's Shape under the invented name shapes.BaseShape (a card's outline); nothing
// is clipped or drawn.
package shapes

interface BaseShape : androidx.compose.ui.graphics.Shape
