// Stand-in for foundation's lazy-list animated scroll scope under an invented name: the scroll
// scope and the list state a scroll to an item works on.
package app.compose

import app.lazy.ScrollStateHolder

class ScrollBlock(@JvmField val kind: Int, @JvmField val scope: ScrollScope, @JvmField val state: ScrollStateHolder)
