// Stand-in for androidx.core's MenuHostHelper entry under an invented name: a menu provider, asked
// whether it handles a selected item.
package menuhost

class MenuProviderEntry(val provider: Provider) {
    fun interface Provider {
        fun onItemSelected(): Boolean
    }
}
