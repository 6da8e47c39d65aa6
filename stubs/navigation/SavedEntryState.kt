// Stand-in for navigation-runtime's NavBackStackEntryState under an invented name: a saved entry's
// id, destination id, arguments and saved state (record is the saved entry itself).
package navigation

import android.os.Bundle

class SavedEntryState(val id: String, val destinationId: Int, val args: Bundle?, val savedState: Bundle?) {
    val record get() = this
}
