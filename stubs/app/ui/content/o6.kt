// Stand-in for Material3's SnackbarData under the obfuscated name app.ui.content.o6: a its visuals,
// b the continuation that the shown snackbar's result resumes.
package app.ui.content

import kotlinx.coroutines.CancellableContinuation

class o6(@JvmField val a: SnackbarVisuals, @JvmField val b: CancellableContinuation<y6_2>)

/** What a snackbar shows and how long: b is the duration (ordinal 0 short, 1 long, 2 indefinite). */
class SnackbarVisuals(val message: String, @JvmField val b: SnackbarDuration)

enum class SnackbarDuration { Short, Long, Indefinite }
