// Stand-in for Compose's stringResource under the invented name material.StringResources: the
// string from the composition's context.
package material

import androidx.compose.runtime.Composition

object StringResources {
    @JvmStatic
    fun get(id: Int, composer: Any?): String = (composer as Composition).context!!.getString(id)
}
