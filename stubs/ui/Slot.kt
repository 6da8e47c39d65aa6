// Stand-in for foundation's lazy item scope with its content under an invented name.
package ui

class Slot(val scope: scopes.Scope, val entry: lazylayout.Entry2)
