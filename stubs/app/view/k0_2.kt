// Stand-in for the view-tree lookup lambdas under the obfuscated name app.view.k0_2: B gives a
// view's parent view, C the result-registry owner a view was tagged with (OWNER_TAG).
package app.view

import android.view.View

class k0_2(private val kind: Int) : ea.c_2 {
    override fun invoke(view: Any?): Any? = when (kind) {
        0 -> (view as View).parent as? View
        else -> (view as View).getTag(OWNER_TAG) as? j0_2
    }

    companion object {
        @JvmField
        val OWNER_TAG = "ActivityResultRegistryOwner".hashCode() or 0x7f000000

        @JvmField
        val B = k0_2(0)

        @JvmField
        val C = k0_2(1)
    }
}
