package app.notes.ui

import androidx.compose.ui.Modifier
import functions.ComposableAction

/** The showcase's name for [ScreenComponents.StyledCard], taking the click and composer as the showcase holds them. */
object StyledCards {
    /**
     * JvmStatic lets Java callers call StyledCards.styledCard without INSTANCE.
     */
    @JvmStatic
    fun styledCard(
        title: String, subtitle: String, size: CardSize, shape: CardShape, glow: GlowLevel?, onClick: ea.a_2, modifier: Modifier?,
        composer: i2.s_2, changed: Int, defaults: Int,
    ) = ScreenComponents.StyledCard(
        title, subtitle, size, shape, glow, object : ComposableAction {
            // This wraps the showcase's click as a ComposableAction, making a new wrapper on every
            // call. The composer cast above throws if it is another type.
            override fun invoke() = onClick()
        }, modifier, composer as runtime.Composer, changed, defaults
    )
}
