// Stand-in for Compose's ProduceStateScope under the obfuscated name i2.q1_2: a state that its
// producer coroutine writes.
package i2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

interface q1_2 : MutableState<Any?>, CoroutineScope
