// Stand-in for compose.ui's ComposedModifier under an invented name: factory makes the modifier in
// the composition (modifier, composer, changed).
package app.modifier

class ComposedDecoration(val factory: Any?) : DecorationElement
