// Stand-in for Material3's Text and Icon under the invented names material.Texts,
// material.TextComposable and material.IconComposable: the same stand-in as app.ui.content's.
package material

import app.ui.content.compiledIcon

typealias Texts = app.ui.content.Texts
typealias TextComposable = app.ui.content.Texts

object IconComposable {
    @JvmStatic fun icon(vararg args: Any?) = compiledIcon(args)
}
