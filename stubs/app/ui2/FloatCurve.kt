// Stand-in for Compose animation's FloatAnimationSpec under an invented name.
package app.ui2

interface FloatCurve
