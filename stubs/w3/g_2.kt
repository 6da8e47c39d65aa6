// Stand-in for the layout node's factory and setters under the obfuscated name w3.g_2: the
// stand-in's node groups need neither, so they are plain markers.
package w3

object g_2 {
    @JvmField val b: Any = "factory"
    @JvmField val d: Any = "setModifier"
    @JvmField val e: Any = "setLocals"
    @JvmField val f_2: Any = "setMeasurePolicy"
    @JvmField val g: Any = "setKeyHash"
    @JvmField val h: Any = "applyKeyHash"
}
