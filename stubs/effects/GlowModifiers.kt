// Stand-in for Modifier.shadow (elevation, shape, ambient and spot colour) under the invented name
// effects.GlowModifiers: nothing is drawn here, so the chain passes on.
package effects

import androidx.compose.ui.Modifier

object GlowModifiers {
    @JvmStatic
    fun glow(modifier: Modifier, elevation: Float, shape: Any?, ambientColor: Long, spotColor: Long, defaults: Int): Modifier = modifier
}
