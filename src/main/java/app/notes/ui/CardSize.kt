package app.notes.ui

/** A styled card's size: [Large] is 180 high with four description lines, [Compact] 140 with three. */
enum class CardSize { Large, Compact }
