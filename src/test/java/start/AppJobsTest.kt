/*
 * Runs whole-app scenarios through AppStart, which starts MainActivity against the stub server.
 * Each step reads and clicks the screen with a fresh ComposeDriver, because a launch or restart
 * replaces the activity. A test signs in by writing session keys into SessionStore's preferences
 * and then booting or restarting, which makes the app read them. Waits go through waitFor or
 * AppStart.settle, because server and database work finishes on other threads.
 */
package start

import app.notes.ui.waitFor
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import app.security.SessionStore
import composetest.ComposeDriver
import kotlinx.coroutines.runBlocking
import net.meldanor.android.MeldaNorApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowBiometricPrompt
import stubserver.AppApi
import teams.TeamRepository

/** The jobs that begin at MainActivity itself: an invite link, the biometric lock, the theme kept across a restart, a created stream, the database's passphrase. */
@RunWith(RobolectricTestRunner::class)
class AppJobsTest {
    /**
     * A getter, so each read builds a new SessionStore and sees the preferences as they stand
     * after a restart.
     */
    private val prefs get() = SessionStore(RuntimeEnvironment.getApplication()).prefs

    /**
     * Called at every step rather than kept, since each launch or restart creates a new activity
     * with its own screen.
     */
    private fun screen() = ComposeDriver.current(AppStart::idle)

    /** Keeps the session of [username] (signed up at the server unless [user] is given) as signing in would. */
    private fun signIn(username: String, user: AppApi = runBlocking { AppApi.signUp(username) }) {
        // commit writes the keys synchronously, so they are in place before the next start reads
        // them.
        prefs.edit().putString("username", username).putString("api_key", user.apiKey).putBoolean("remember_me", true).commit()
    }

    /** Starts the app with [username] signed up and its session kept from an earlier run. */
    private fun startSignedIn(username: String) {
        // The boot must come first so that the stub server exists for the sign-up; the restart
        // then lets the app read the planted session.
        AppStart.boot()
        signIn(username)
        AppStart.restart()
    }

    @Test
    fun inviteLinkOpensTheDialogAndAcceptingJoinsTheTeamOnceAndTheOwnerRemovesTheMember() {
        AppStart.boot()
        val olga = runBlocking { AppApi.signUp("olga") }
        val owner = TeamRepository(olga.client)
        val team = runBlocking { owner.createTeam("Ops", "ops").getOrThrow() }
        runBlocking { owner.inviteMember(team.id, "bob@example.org", "member").getOrThrow() }
        // The invite token is fetched from the stub server by the invitee's address and placed in
        // the link.
        val link = AppStart.link("https://quillbox.example/invite/${AppStart.server.inviteToken("bob@example.org")}")
        signIn("bob")

        // A new launch with the link replaces the running activity, and the invite dialog must
        // appear for the signed-in bob.
        AppStart.launch(link)
        screen().waitFor("Accept Invite")
        screen().click("Accept Invite")
        screen().waitFor("New Note")
        // After acceptance the owner sees two members, in join order.
        val members = runBlocking { owner.getTeamMembers(team.id).getOrThrow().members }
        assertEquals(listOf("olga", "bob"), members.map { it.username })

        // Opening the same link after acceptance must end in Invite not found, so an invite can
        // join the team only once.
        AppStart.launch(link)
        screen().waitFor("Accept Invite")
        screen().click("Accept Invite")
        screen().waitFor("Invite not found")

        // The owner reaches the members through the Settings button and removes the new one.
        signIn("olga", olga)
        // Restarting makes the app read olga's planted session in place of bob's.
        AppStart.restart()
        screen().waitFor("Settings")
        screen().click("Settings")
        screen().waitFor("Manage Team")
        screen().click("Manage Team")
        screen().waitFor("Members (2)")
        screen().click("Remove")
        screen().waitFor("Members (1)")
        assertEquals(listOf("olga"), runBlocking { owner.getTeamMembers(team.id).getOrThrow().members }.map { it.username })
    }

    @Test
    fun creatorWritesToTheBroadcastOpenedOnThisDevice() {
        startSignedIn("ann")
        screen().waitFor("New Note")
        screen().click("Streams")
        screen().click("Create New Stream")
        screen().type("Title (optional)", "Standup")
        screen().click("Open Stream")
        screen().waitFor("Open Stream on This Device")
        screen().click("Open Stream on This Device")
        screen().waitFor("Live")
        screen().type("Write a message…", "deploy started")
        screen().click("Send")
        screen().waitFor("deploy started")
    }

    @Test
    fun biometricLockClosesTheAppUnlessTheFingerprintMatches() {
        AppStart.boot()
        prefs.edit().putBoolean("biometric_enabled", true).commit()
        AppStart.launch(null)
        // The prompt fails once, and the activity must then be finishing.
        ShadowBiometricPrompt.failCurrentSessionOnce()
        AppStart.settle()
        assertTrue(AppStart.activity.get().isFinishing)

        // A new launch shows the prompt again; a matching fingerprint keeps the activity open.
        AppStart.launch(null)
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        AppStart.settle()
        assertFalse(AppStart.activity.get().isFinishing)
    }

    @Test
    fun themeChoiceIsKeptAcrossARestart() {
        startSignedIn("ann")
        screen().waitFor("Settings")
        screen().click("Settings")
        screen().waitFor("Dark")
        screen().click("Dark")
        // The restart drops the cached preferences, so the choice shown after it comes from
        // storage.
        AppStart.restart()
        AppStart.settle()
        // The screen dump must begin with the stored theme value, and the same dump is the failure
        // message.
        assertTrue(screen().show(), screen().show().startsWith("Theme value=\"dark\""))
    }

    @Test
    fun databasePassphraseIsMadeForThisInstallAndKeptAcrossARestart() {
        AppStart.boot()
        fun passphrase(): String? {
            val app = RuntimeEnvironment.getApplication() as MeldaNorApp
            // Getting the database makes the app create and store the passphrase before it is read
            // back here.
            app.component.databaseProvider.get()
            // The preference file is opened directly, so the value comes from storage rather than
            // from the app's objects.
            val masterKey = MasterKey.Builder(app).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build()
            return EncryptedSharedPreferences.create(
                app, "meldanor_db_key", masterKey,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV, EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            ).getString("passphrase", null)
        }
        val made = passphrase()
        assertNotNull(made)
        // The passphrase is made per install, so it must not equal the fixed literal.
        assertNotEquals("DATABASE_PASSPHRASE", made)
        AppStart.restart()
        // After the restart, reading the file again must give back the same passphrase.
        assertEquals(made, passphrase())
    }
}
