// Stand-in for Material3's ProvideContentColorTextStyle under the invented name
// material.ContentProviders: colour and style are not kept by the node tree, so the content runs as
// it is.
package material

import androidx.compose.material3.runSlot

object ContentProviders {
    @JvmStatic
    fun provide(color: Long, style: text.TextStyle?, content: Any?, composer: Any?, changed: Int) = runSlot(content)
}
