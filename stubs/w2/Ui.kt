// Stand-in for compose.ui under the obfuscated package w2: the empty Modifier (o_2.a), alignments
// (c_2) and modifier materialising (a_2); alignments are taken and dropped.
package w2

import androidx.compose.ui.Modifier

object o_2 {
    @JvmField
    val a: Modifier = Modifier
}

object c_2 {
    @JvmField val s: Any = "alignment"
    @JvmField val Y: Any = "alignment"
    @JvmField val Z: Any = "alignment"
    @JvmField val b0: Any = "alignment"
    @JvmField val c0: Any = "alignment"
    @JvmField val d0: Any = "alignment"
}

object a_2 {
    @JvmStatic fun c(composer: Any?, modifier: Any?) = modifier

    /** composed: nothing is laid out here, so the factory's modifier adds nothing to the chain. */
    @JvmStatic fun a(modifier: Any?, factory: Any?) = modifier
}
