// Stand-in for androidx.compose.foundation.MutatePriority: the priorities callers pass.
package androidx.compose.foundation

enum class MutatePriority { Default, UserInput, PreventUserInput }
