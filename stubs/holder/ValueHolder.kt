// Stand-in for a mutable holder the merged code passes around (invented name).
package holder

class ValueHolder(@JvmField var value: Any?)
