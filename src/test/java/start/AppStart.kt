package start

import android.app.QueuedWork
import android.content.Intent
import android.net.Uri
import android.os.Looper
import app.di.AppComponent
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.android.internal.modules.ApplicationContextModule
import camera.CameraFeed
import com.google.firebase.messaging.FirebaseMessaging
import composetest.ComposeDriver
import keystore.AndroidKeyStoreProvider
import net.meldanor.android.MainActivity
import net.meldanor.android.MeldaNorApp
import net.meldanor.android.notification.MeldaNorFcmService
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowBiometricPrompt
import stubserver.StubServer
import java.io.File
import javax.imageio.ImageIO

/**
 * The start (README: ./run): boots MeldaNorApp and MainActivity under Robolectric against the stub
 * server, prints the screen, then runs the commands read from standard input until EOF.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    @Test
    fun run() {
        println(boot().show())
        // Reads commands line by line until standard input ends.
        System.`in`.bufferedReader().forEachLine { line ->
            // The screen of the activity running now (a restart or a link starts a new one).
            val driver = ComposeDriver.current(::idle)
            // The added space makes the split always yield two parts: "back" gives ("back", ""),
            // and "type Username=ann" gives ("type", "Username=ann"), which splits at "=" into
            // label and value. With no "=", the value is empty.
            val (command, argument) = (line.trim() + " ").split(" ", limit = 2).let { it[0] to it[1].trim() }
            // A failing command prints "! message" and the loop goes on with the next line.
            runCatching {
                when (command) {
                    "click" -> driver.click(argument)
                    "type" -> argument.split("=", limit = 2).let { driver.type(it[0], it.getOrElse(1) { "" }) }
                    "back" -> driver.back()
                    "scan" -> ImageIO.read(File(argument)).let { image ->
                        CameraFeed.show(image.getRGB(0, 0, image.width, image.height, null, 0, image.width), image.width, image.height)
                    }
                    "token" -> pushToken()
                    "open" -> launch(link(argument))
                    "restart" -> restart()
                    "finger" -> when (argument) {
                        "ok" -> ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
                        "fail" -> ShadowBiometricPrompt.failCurrentSessionOnce()
                        else -> error("finger ok|fail")
                    }
                    "show", "" -> Unit
                    "wait" -> settle()
                    else -> error("commands: click TEXT, type LABEL=VALUE, back, scan PNG, token, open LINK, restart, finger ok|fail, wait, show")
                }
                // Each command is followed by a settle so that work on other threads shows on the
                // screen before it is printed.
                settle()
            }.onFailure { println("! ${it.message}") }
            println("> $line")
            // nextStartedActivity takes each recorded intent off the queue and gives null at the
            // end, so each intent is printed once.
            generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
                .forEach { println("the app starts ${it.action} ${it.data}") }
            if (activity.get().isFinishing) println("the app has closed")
            println(ComposeDriver.current(::idle).show())
        }
    }

    private var fcmService: MeldaNorFcmService? = null

    /** Firebase hands the push service a new token: its first on the service's start, then a refresh. */
    private fun pushToken() {
        // The first "token" starts the service, which receives its first token. Later ones refresh
        // it.
        if (fcmService == null) fcmService = Robolectric.buildService(MeldaNorFcmService::class.java).create().get()
        else FirebaseMessaging.getInstance().refreshToken()
        settle()
        val username = (RuntimeEnvironment.getApplication() as MeldaNorApp).component.createAuthRepository().storedCredentials()?.username
        println("push token ${FirebaseMessaging.getInstance().token}; the server holds for $username: ${username?.let(server::pushToken)}")
    }

    companion object {
        lateinit var server: StubServer
        lateinit var activity: ActivityController<MainActivity>

        /** Starts MainActivity with [intent] (a link, or the launcher's when null) in place of the running one. */
        fun launch(intent: Intent?) {
            // Only one MainActivity runs at a time. The isInitialized check covers the first
            // launch, when none exists yet.
            if (::activity.isInitialized && !activity.get().isDestroyed) activity.pause().stop().destroy()
            activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        }

        /** A link tapped in another app (the invite e-mail): it starts the app's task anew. */
        fun link(url: String): Intent =
            Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)

        /**
         * The process ends and starts again: pending preference writes reach their files, the app's
         * singletons (database, session store, view models) are dropped, and preferences and the
         * database are read anew from the files when the activity starts.
         */
        fun restart() {
            if (!activity.get().isDestroyed) activity.pause().stop().destroy()
            // Flushes pending apply() writes to their files before the caches are dropped.
            QueuedWork.waitToFinish()
            // Clearing the static cache makes the next getSharedPreferences read the files anew.
            Class.forName("android.app.ContextImpl").getDeclaredField("sSharedPrefsCache").apply { isAccessible = true }.set(null, null)
            val app = RuntimeEnvironment.getApplication() as MeldaNorApp
            // A fresh component drops every singleton of the old one.
            MeldaNorApp::class.java.getDeclaredField("componentManager").apply { isAccessible = true }
                .set(app, ApplicationComponentManager { AppComponent(ApplicationContextModule(app)) })
            launch(null)
        }

        fun idle() = shadowOf(Looper.getMainLooper()).idle()

        /** Lets work on other threads (the server, the database) finish and the screen catch up. */
        fun settle() {
            // Ten rounds of idling plus a 50 ms sleep give other threads about half a second, and
            // a final idle runs what they posted.
            repeat(10) {
                idle()
                Thread.sleep(50)
            }
            idle()
        }

        /** Starts the stub server and the app's activity, and gives a driver for its screen. */
        fun boot(): ComposeDriver {
            // Installed before the server and the activity start, ahead of any key-store use.
            AndroidKeyStoreProvider.install()
            server = StubServer.startForApp()
            // The user has let the app use the camera (for the QR scanner).
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA)
            launch(null)
            settle()
            return ComposeDriver.current(::idle)
        }
    }
}
