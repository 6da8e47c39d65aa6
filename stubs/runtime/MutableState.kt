// Stand-in for Compose's MutableState under the invented name runtime.MutableState (read and written
// from Java as getValue and setValue).
package runtime

interface MutableState : androidx.compose.runtime.MutableState<Any?>
