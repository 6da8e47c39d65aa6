// Stand-in for a platform helper from API 28 under an invented name (made by kind).
package platformimpl

class ModernDelegate(val kind: Int)
