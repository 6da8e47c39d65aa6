// Stand-in for the Compose runtime's State under its obfuscated name i2.y2_2.
package i2

import androidx.compose.runtime.State

interface y2_2 : State<Any?>
