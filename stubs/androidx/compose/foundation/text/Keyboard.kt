// Stand-in for androidx.compose.foundation.text's keyboard options: held as given; the driver
// types by calling a field's onValueChange.
package androidx.compose.foundation.text

import androidx.compose.ui.text.input.ImeAction

class KeyboardOptions(val imeAction: ImeAction = ImeAction.Default)

class KeyboardActions(val onNext: (() -> Unit)? = null, val onDone: (() -> Unit)? = null)
