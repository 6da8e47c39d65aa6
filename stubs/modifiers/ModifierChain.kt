// Stand-in for Compose's Modifier under the invented name modifiers.ModifierChain (the Java
// lambdas' modifier arguments), with the empty modifier, alignments and materialising that they
// use. Nothing is laid out here, so alignments and materialising keep the chain as it is.
package modifiers

import androidx.compose.ui.Modifier

interface ModifierChain : Modifier

/** An alignment argument. */
class AlignmentSpec(val name: String)

object Modifiers {
    @JvmField
    val EMPTY: ModifierChain = object : ModifierChain {}
}

object Alignments {
    @JvmField
    val ROW_ALIGNMENT = AlignmentSpec("row")
}

object ModifierMaterializer {
    @JvmStatic
    fun materialize(composer: Any?, modifier: ModifierChain): ModifierChain = modifier
}
