// Stand-in for the Compose runtime's MutableState under its obfuscated name i2.z0_2.
package i2

import androidx.compose.runtime.MutableState

interface z0_2 : MutableState<Any?>
