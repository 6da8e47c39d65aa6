// Stand-in for compose.ui's window-recomposer lifecycle observer under the obfuscated name x3.s2_2.
package x3

import androidx.lifecycle.LifecycleEventObserver

interface s2_2 : LifecycleEventObserver
