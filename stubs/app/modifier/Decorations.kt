// Stand-in for compose.ui's materializeModifier under an invented name: the stand-in's modifier
// chains hold no composed elements, so the chain comes back as it is.
package app.modifier

object Decorations {
    @JvmStatic
    fun materialize(composer: Any?, modifier: Decoration): Decoration = modifier
}
