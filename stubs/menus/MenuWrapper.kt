// Stand-in for appcompat's MenuWrapperICS (invented name): a support menu seen as a framework Menu.
package menus

import android.content.Context
import android.view.Menu

class MenuWrapper(val context: Context, val menu: SupportMenu) : Menu by menu
