package app.notes.ui

/** A styled card's glow: an accent border with a soft shadow ([Glow]), the shadow only ([None]), or both stronger ([Heavy]). */
enum class GlowLevel { Glow, None, Heavy }

/** The showcase's name for [GlowLevel]. */
typealias ShadowStyle = GlowLevel
