/*
 * Immutable bundle of transition settings, compared by value. Equality and hashing both use fade,
 * slide, hold and effectsMap, and toString prints those fields along with fixed null entries.
 */
package app.camera

class TransitionData(
    val fade: FadeSpec? = null,
    val slide: SlideSpec? = null,
    scale: ScaleSpec? = null,
    val hold: Boolean = false,
    val effectsMap: Map<Any?, Any?> = emptyMap()
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TransitionData) return false
        if (fade != other.fade) return false
        if (slide != other.slide) return false
        if (hold != other.hold) return false
        if (effectsMap != other.effectsMap) return false
        return true
    }

    override fun hashCode(): Int {
        val fadeHash = (fade?.hashCode() ?: 0) * 31
        // Folds the fields together with 31-based multipliers and mixes hold in through
        // HashUtil.mix before adding the map's hash. It reads the same fields that equals
        // compares, so equal instances hash equally.
        val mixed = HashUtil.mix(((fadeHash + (slide?.hashCode() ?: 0)) * 961 + 0) * 961, 31, hold)
        return effectsMap.hashCode() + mixed
    }

    override fun toString(): String {
        return "TransitionData(fade=$fade, slide=$slide, changeSize=null, scale=null, veil=null, hold=$hold, effectsMap=$effectsMap)"
    }
}
