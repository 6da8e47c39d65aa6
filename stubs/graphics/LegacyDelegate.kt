// Stand-in for a platform helper before API 28 under an invented name (made by kind).
package graphics

class LegacyDelegate(val kind: Int)
