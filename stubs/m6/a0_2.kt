// Stand-in for navigation's NavHostController under its obfuscated name m6.a0_2 (a class the Java
// callers name): the served NavHostController.
package m6

import android.content.Context
import androidx.navigation.NavHostController

open class a0_2(context: Context) : NavHostController(context) {
    companion object {
        /** navigate(route) under its compiled name. */
        @JvmStatic
        fun b(controller: a0_2, route: String) = controller.navigate(route)
    }
}
