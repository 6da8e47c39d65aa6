// Stand-in for Compose's view-tree lookup of a composition context (invented name): the tag the
// view keeps it under.
package app.platform

import android.view.View
import net.meldanor.android.R

object CompositionViews {
    fun compositionContextOf(view: View): Any? = view.getTag(R.id.androidx_compose_ui_view_composition_context)
}
