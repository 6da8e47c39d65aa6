// Stand-in for compose.ui's AndroidView holder (ViewFactoryHolder) under the obfuscated name
// x4.w_2: a view group that goes into h0 with the layout params i0; j makes the wrapped view with
// the factory and adds it.
package x4

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

open class w_2(context: Context, @JvmField val h0: ViewGroup) : FrameLayout(context) {
    @JvmField
    var i0: ViewGroup.LayoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

    fun j(factory: ea.a_2, callbacks: a0_2, label: String?, state: t4.m_2) {
        addView(factory.invoke() as View)
    }

    /** As a popup's layout: the size of its content, packed width and height, null until measured. */
    @JvmField
    var popupContentSize: Long? = null

    /** The coordinates of the layout the popup is anchored to, once known. */
    @JvmField
    var parentCoordinates: u3.u_2? = null

    fun getPopupContentSize_bOM6tXw(): Long? = popupContentSize

    companion object {
        @JvmStatic
        fun g(popup: w_2): u3.u_2? = popup.parentCoordinates
    }
}
