// Stand-in for Compose UI's PointerEvent (unnamed in the merged code): a holds the changes of one event.
package q3

class PointerEvent(@JvmField val a: List<v_2>)
