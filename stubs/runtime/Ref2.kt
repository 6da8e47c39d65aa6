// Stand-in for Compose runtime's slot-table anchor under an invented name: the group it marks.
package runtime

class Ref2(val location: Int)
