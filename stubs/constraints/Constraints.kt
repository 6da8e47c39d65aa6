// Stand-in for compose.ui.unit.Constraints under an invented name: the packed constraints value.
package constraints

class Constraints(val value: Long)
