package app.notes.ui

/** A styled card's outline: [Rounded] corners or [Cyber]'s chamfered ones. */
enum class CardShape { Rounded, Cyber }

/** The showcase's name for [CardShape]. */
typealias BorderStyle = CardShape
