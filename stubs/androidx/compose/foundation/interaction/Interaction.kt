// Stand-in for androidx.compose.foundation.interaction: no presses are tracked.
package androidx.compose.foundation.interaction

class MutableInteractionSource
