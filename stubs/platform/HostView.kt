// Stand-in for Compose's AndroidComposeView under the invented name platform.HostView.
package platform

import android.content.Context
import android.view.View

open class HostView(context: Context) : View(context)
