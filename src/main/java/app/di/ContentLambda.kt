package app.di

import android.content.res.Configuration

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt

import net.meldanor.android.MainActivity

import theme.Theme

import ui.Screens

class ContentLambda(
    val activity: MainActivity,
    val index: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? {
        // Arguments arrive untyped from the composable lambda and are cast to the composer and
        // change flags.
        val composer = p1 as i2.s_2
        val changed = p2 as Int
        return when (index) {
            0 -> onThemedContent(composer, changed)
            else -> onMainScreen(composer, changed)
        }
    }
    private fun onThemedContent(composer: i2.s_2, changed: Int) {
        var p : Int = MainActivity.NO_FLAGS
        // Skips the content when the parameters did not change
        if (composer.O(changed and 1, (changed and 3) != 2)) {
            val sessionViewModel = activity.sessionViewModel
            val darkThemeState = i2.t_2.l(sessionViewModel.darkTheme, composer)
            // Masking uiMode with 0x30 keeps the night bits; 32 is the night-yes value, so
            // systemDarkTheme is true only in system dark mode.
            val systemDarkTheme = ((composer.j(AndroidCompositionLocals_androidKt.a) as Configuration).uiMode and 0x30) == 32
            // A null preference falls back to the system setting below.
            val darkTheme = darkThemeState.value as Boolean?
            Theme.AppTheme(darkTheme ?: systemDarkTheme, q2.i.c(-722418719, ContentLambda(activity, 1), composer), composer, 48)
        } else {
            // Skipping reuses the previous output instead of recomposing.
            composer.R()
        }
    }
    private fun onMainScreen(composer: i2.s_2, changed: Int) {
        var p : Int = MainActivity.NO_FLAGS
        // Skips the content when the parameters did not change
        if (composer.O(changed and 1, (changed and 3) != 2)) {
            val sessionViewModel = activity.sessionViewModel
            val intent = activity.intent
            Screens.MainScreen(sessionViewModel, intent, composer, 0)
        } else {
            composer.R()
        }
    }
}
