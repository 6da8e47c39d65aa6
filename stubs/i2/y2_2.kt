// Stand-in for the Compose runtime's State under its obfuscated name i2.y2_2.
package i2

interface y2_2 : androidx.compose.runtime.State<Any?>
