package start

import android.os.Looper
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
        val driver = boot()
        println(driver.show())
        System.`in`.bufferedReader().forEachLine { line ->
            val (command, argument) = (line.trim() + " ").split(" ", limit = 2).let { it[0] to it[1].trim() }
            runCatching {
                when (command) {
                    "click" -> driver.click(argument)
                    "type" -> argument.split("=", limit = 2).let { driver.type(it[0], it.getOrElse(1) { "" }) }
                    "back" -> driver.back()
                    "scan" -> ImageIO.read(File(argument)).let { image ->
                        CameraFeed.show(image.getRGB(0, 0, image.width, image.height, null, 0, image.width), image.width, image.height)
                    }
                    "token" -> pushToken()
                    "show", "" -> Unit
                    "wait" -> settle()
                    else -> error("commands: click TEXT, type LABEL=VALUE, back, scan PNG, token, wait, show")
                }
                settle()
            }.onFailure { println("! ${it.message}") }
            println("> $line")
            println(ComposeDriver.current(::idle).show())
        }
    }

    private var fcmService: MeldaNorFcmService? = null

    /** Firebase hands the push service a new token: its first on the service's start, then a refresh. */
    private fun pushToken() {
        if (fcmService == null) fcmService = Robolectric.buildService(MeldaNorFcmService::class.java).create().get()
        else FirebaseMessaging.getInstance().refreshToken()
        settle()
        val username = (RuntimeEnvironment.getApplication() as MeldaNorApp).component.createWorkerDependencies().storedCredentials()?.username
        println("push token ${FirebaseMessaging.getInstance().token}; the server holds for $username: ${username?.let(server::pushToken)}")
    }

    companion object {
        private lateinit var server: StubServer

        private fun idle() = shadowOf(Looper.getMainLooper()).idle()

        /** Lets work on other threads (the server, the database) finish and the screen catch up. */
        fun settle() {
            repeat(10) {
                idle()
                Thread.sleep(50)
            }
            idle()
        }

        /** Starts the stub server and the app's activity, and gives a driver for its screen. */
        fun boot(): ComposeDriver {
            AndroidKeyStoreProvider.install()
            server = StubServer.startForApp()
            // The user has let the app use the camera (for the QR scanner).
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA)
            Robolectric.buildActivity(MainActivity::class.java).setup()
            settle()
            return ComposeDriver.current(::idle)
        }
    }
}
