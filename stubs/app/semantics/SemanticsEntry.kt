// Stand-in for a semantics node entry under an invented name.
package app.semantics

class SemanticsEntry(val id: Int)
