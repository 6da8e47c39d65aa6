// Stand-in for a Compose event under the obfuscated name app.compose.f1_2.
package app.compose

open class f1_2
