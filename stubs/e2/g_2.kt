// Stand-in for a Material3 ripple/indicator node under the obfuscated name e2.g_2: c is its animation.
package e2

class g_2(@JvmField val c: androidx.compose.animation.core.Animatable<Float, *>)
