// Stand-in for androidx.collection's ObjectList (invented name): its backing array and size.
package containers

class ObjectList(@JvmField val content: Array<Any?>, @JvmField val size: Int)
