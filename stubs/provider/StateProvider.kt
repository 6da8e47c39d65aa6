// Stand-in for savedstate's SavedStateProvider under an invented name: gives the state to save.
package provider

import android.os.Bundle

fun interface StateProvider {
    fun saveState(): Bundle
}
