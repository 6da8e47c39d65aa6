// Stand-in for a foundation semantics block under the obfuscated name d1.q1_2: the node tree keeps
// no semantics, so it sets none.
package d1

class q1_2(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(receiver: Any?): Any? = Unit
}
