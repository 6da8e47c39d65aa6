/*
 * Supplies MainActivity's composable content through one function type and picks the body by
 * index. Index 0 wraps the content in the app theme and passes a new ContentLambda with index 1 as
 * its inner content, which shows the main screen. Both bodies read the activity's
 * sessionViewModel.
 */
package app.di

import android.content.res.Configuration

import androidx.compose.runtime.collectAsState

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt

import net.meldanor.android.MainActivity

import theme.Theme

import ui.Screens

class ContentLambda(
    val activity: MainActivity,
    val index: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(
        composer: Any?,
        changed: Any?,
    ): Any? {
        // Any index other than 0 goes to the main screen. Both bodies return Unit, so invoke
        // returns Unit.
        return when (index) {
            0 -> onThemedContent(composer as i2.s_2, changed as Int)
            else -> onMainScreen(composer as i2.s_2, changed as Int)
        }
    }
    private fun onThemedContent(composer: i2.s_2, changed: Int) {
        // Skips the content when the parameters did not change
        if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
            val sessionViewModel = activity.sessionViewModel
            // collectAsState subscribes this composition to darkTheme, so each new value re-runs
            // this body.
            val darkThemeState = sessionViewModel.darkTheme.collectAsState()
            // Masking uiMode keeps the night bits, so systemDarkTheme is true only in system dark
            // mode.
            val systemDarkTheme = (composer.consume(AndroidCompositionLocals_androidKt.a).uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
            val darkTheme = darkThemeState.value
            // A null darkTheme falls back to the system setting. For example, null with night mode
            // on gives a dark theme, while false gives light even in night mode.
            Theme.AppTheme(darkTheme ?: systemDarkTheme, q2.i.c(-722418719, ContentLambda(activity, 1), composer), composer, 48)
        } else {
            composer.skipToGroupEnd()
        }
    }
    private fun onMainScreen(composer: i2.s_2, changed: Int) {
        // Skips the content when the parameters did not change
        if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
            val sessionViewModel = activity.sessionViewModel
            // The intent is read each time this body runs, so MainScreen gets the activity's
            // current intent.
            val intent = activity.intent
            Screens.MainScreen(sessionViewModel, intent, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
