// Stand-in for a holder of semantics entries by index under an invented name.
package app.items

class ItemHost {
    val entries = HashMap<Int, app.semantics.SemanticsEntry>()

    fun place(index: Int, entry: app.semantics.SemanticsEntry) {
        entries[index] = entry
    }
}
