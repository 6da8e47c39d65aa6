// Stand-in for Compose's SaveableStateRegistry pieces under the invented names saving.SaveRegistry
// (the parent registry) and saving.SaveHolder (whether a value can be saved).
package saving

open class SaveRegistry

fun interface SaveHolder {
    fun canBeSaved(value: Any?): Boolean
}
