// A compiled-form slot over a Boolean state under the obfuscated name app.ui.content.w1_2: the
// app's ScreenLambda of the same kind (2 the dropdown's trailing icon, 5 the chat/log view icon).
package app.ui.content

import androidx.compose.runtime.MutableState

class w1_2(state: i2.z0_2, kind: Int) :
    functions.ComposableCallback by ScreenLambda(object : runtime.MutableState, MutableState<Any?> by state {}, kind)
