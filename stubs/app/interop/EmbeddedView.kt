// Stand-in for compose.ui's AndroidViewHolder under an invented name: a view group that hosts one
// Android view inside a composition.
package app.interop

import android.content.Context
import android.view.View
import android.widget.FrameLayout

open class EmbeddedView(context: Context, override val view: View) : FrameLayout(context), HostedView {
    override var drawing = false
}
