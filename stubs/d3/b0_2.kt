// Stand-in for Compose UI's ImageBitmapConfig under the obfuscated name d3.b0_2: a is the config.
package d3

data class b0_2(@JvmField val a: Int)
