// Stand-in for Compose animation's FloatSpringSpec under an invented name: a spring's damping
// ratio, stiffness and visibility threshold.
package app.ui2

class SpringCurve(val dampingRatio: Float, val stiffness: Float, val visibilityThreshold: Float) : FloatCurve
