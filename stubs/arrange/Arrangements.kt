// Stand-in for foundation layout's arrangements, size modifiers and row measure policies under
// the invented package arrange. Nothing is measured here, so policies are markers and sizes
// keep the chain as it is.
package arrange

import modifiers.ModifierChain

class Spacing(val name: String)

object Spacings {
    @JvmField val STANDARD = Spacing("start")
    @JvmField val ALTERNATE = Spacing("end")
}

object Sizing {
    @JvmStatic
    fun sizeIn(modifier: ModifierChain, minWidth: Float, minHeight: Float, maxWidth: Float, maxHeight: Float, mask: Int): ModifierChain = modifier
}

class RowPolicy(val spacing: Spacing, val alignment: modifiers.AlignmentSpec)

object RowPolicies {
    @JvmStatic
    fun create(spacing: Spacing, alignment: modifiers.AlignmentSpec, composer: Any?, changed: Int) = RowPolicy(spacing, alignment)
}
