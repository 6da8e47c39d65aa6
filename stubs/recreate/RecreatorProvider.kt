// Stand-in for savedstate's Recreator.SavedStateProvider under an invented name: the class names
// to make again when the owner is recreated, saved with the state.
package recreate

import android.os.Bundle

class RecreatorProvider(val registry: Any?) : provider.StateProvider {
    val classes: MutableSet<String> = LinkedHashSet()

    override fun saveState(): Bundle = Bundle().apply { putStringArrayList("classes_to_restore", ArrayList(classes)) }
}
