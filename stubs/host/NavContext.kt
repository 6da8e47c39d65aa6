// Stand-in for navigation-runtime's NavContext under an invented name: the context a navigation
// host runs in.
package host

import android.content.Context

class NavContext(val context: Context?)
