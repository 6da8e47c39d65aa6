package start

import app.notes.ui.waitFor
import app.security.SessionStore
import composetest.ComposeDriver
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowBiometricPrompt
import stubserver.AppApi
import teams.TeamRepository

/** The jobs that begin at MainActivity itself: an invite link, the biometric lock, the theme kept across a restart. */
@RunWith(RobolectricTestRunner::class)
class AppJobsTest {
    private val prefs get() = SessionStore(RuntimeEnvironment.getApplication()).prefs

    private fun screen() = ComposeDriver.current(AppStart::idle)

    /** Signs [username] up at the server and keeps the session as signing in would. */
    private fun signIn(username: String) {
        val user = runBlocking { AppApi.signUp(username) }
        prefs.edit().putString("username", username).putString("api_key", user.apiKey).putBoolean("remember_me", true).commit()
    }

    @Test
    fun inviteLinkOpensTheDialogAndAcceptingJoinsTheTeamOnce() {
        AppStart.boot()
        val owner = TeamRepository(runBlocking { AppApi.signUp("olga") }.client)
        val team = runBlocking { owner.createTeam("Ops", "ops").getOrThrow() }
        runBlocking { owner.inviteMember(team.id, "bob@example.org", "member").getOrThrow() }
        val link = AppStart.link("https://quillbox.example/invite/${AppStart.server.inviteToken("bob@example.org")}")
        signIn("bob")

        AppStart.launch(link)
        screen().waitFor("Accept Invite")
        screen().click("Accept Invite")
        screen().waitFor("New Note")
        val members = runBlocking { owner.getTeamMembers(team.id).getOrThrow().members }
        assertEquals(listOf("olga", "bob"), members.map { it.username })

        AppStart.launch(link)
        screen().waitFor("Accept Invite")
        screen().click("Accept Invite")
        screen().waitFor("Invite not found")
    }

    @Test
    fun biometricLockClosesTheAppUnlessTheFingerprintMatches() {
        AppStart.boot()
        prefs.edit().putBoolean("biometric_enabled", true).commit()
        AppStart.launch(null)
        ShadowBiometricPrompt.failCurrentSessionOnce()
        AppStart.settle()
        assertTrue(AppStart.activity.get().isFinishing)

        AppStart.launch(null)
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        AppStart.settle()
        assertFalse(AppStart.activity.get().isFinishing)
    }

    @Test
    fun themeChoiceIsKeptAcrossARestart() {
        AppStart.boot()
        signIn("ann")
        AppStart.restart()
        screen().waitFor("Settings")
        screen().click("Settings")
        screen().waitFor("Dark")
        screen().click("Dark")
        AppStart.restart()
        AppStart.settle()
        assertTrue(screen().show(), screen().show().startsWith("Theme value=\"dark\""))
    }
}
