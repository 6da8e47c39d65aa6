// Stand-in for emoji2's font provider lookup (invented name core.FontProviders): the provider the
// start or a test installs, whose loader loads the emoji font metadata.
package core

import android.content.Context

object FontProviders {
    class Provider(val loader: Any?)

    @Volatile
    var installed: Provider? = null

    /**
     * Context is ignored.
     */
    @JvmStatic
    fun find(context: Context): Provider? = installed
}
