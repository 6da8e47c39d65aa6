// Stand-in for a holder of a lazy layout's item scope under an invented name.
package values

class LayoutValue(val value: Any?)
