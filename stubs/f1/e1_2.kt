// Stand-in for Compose foundation's scroll thresholds under the obfuscated name f1.e1_2 (dp).
package f1

object e1_2 {
    @JvmField val a: Float = 8f
    @JvmField val b: Float = 18f
}
