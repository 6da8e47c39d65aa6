// Stand-in for a foundation semantics block under the invented name foundation.IndexedAction: the
// node tree keeps no semantics, so it sets none.
package foundation

class IndexedAction(@JvmField val kind: Int) : functions.ComposableBuilder {
    override fun invoke(receiver: Any?): Any? = core.Unit
}
