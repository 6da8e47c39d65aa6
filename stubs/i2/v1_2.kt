// Stand-in for Compose's Recomposer.State under the obfuscated name i2.v1_2.
package i2

enum class v1_2 { ShutDown, ShuttingDown, Inactive, Idle }
