// Stand-in for foundation's lazy item scope under an invented name.
package scopes

interface Scope
