/*
 * Picks one small callback body by kind, so a single class can stand in for many lambda types once
 * it is cast to the shape a caller expects. Kinds 0 to 3 turn a width into half-width offsets, and
 * kinds 4 to 8 use them for horizontal slide-and-fade transitions. Several kinds configure
 * NavOptionsBuilder by building another RouteConfigurator for the nested PopUpToBuilder block. The
 * remaining kinds return plain values, notify snapshot observers under a lock, format a byte, or
 * set up a Ktor client's JSON and cookies. Every body casts its argument, so a mismatched type
 * throws ClassCastException.
 */
package app.navigation.routes

import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.NavType
import androidx.navigation.PopUpToBuilder
import api.JsonConfigurer
import defaults.DefaultValue
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig
import io.ktor.client.plugins.cookies.AcceptAllCookiesStorage
import io.ktor.client.plugins.cookies.HttpCookies
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import net.meldanor.core.crypto.formatHexByte
import registry.ValueRegistry
import snapshot.SnapshotGlobals

/**
 * Shared callback bodies for navigation transitions, navigation options and client setup,
 * selected by [kind].
 */
class RouteConfigurator(val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(dsl: Any?): Any? = when (kind) {
        // Integer division truncates toward zero, so a width of 101 gives -50 here and 50 for
        // kinds 1 and 2.
        0 -> -(dsl as Int) / 2
        1 -> (dsl as Int) / 2
        2 -> (dsl as Int) / 2
        3 -> -(dsl as Int) / 2
        4 -> {
            // A positive half-width offset starts the entering content to the right, while kind 6
            // uses kind 3's negative offset to start it on the left.
            slideInHorizontally(initialOffsetX = RouteConfigurator(2) as (Int) -> Int) + fadeIn()
        }
        5 -> {
            // Kind 5 exits toward the left with a negative offset, and kind 8 exits toward the
            // right using kind 1.
            slideOutHorizontally(targetOffsetX = RouteConfigurator(0) as (Int) -> Int) + fadeOut()
        }
        6 -> {
            slideInHorizontally(initialOffsetX = RouteConfigurator(3) as (Int) -> Int) + fadeIn()
        }
        7 -> {
            dsl as NavOptionsBuilder
            // Kinds 7, 10, 11, 16 and 17 differ only in the nested kind they pass, and each of
            // those nested kinds (12, 13, 14, 18, 19) sets inclusive to true.
            dsl.popUpTo(0, RouteConfigurator(14) as PopUpToBuilder.() -> Unit)
            Unit
        }
        8 -> {
            slideOutHorizontally(targetOffsetX = RouteConfigurator(1) as (Int) -> Int) + fadeOut()
        }
        9 -> {
            dsl as NavOptionsBuilder
            // Inclusive removes the qr/scan entry itself as well as every entry above it.
            dsl.popUpTo("qr/scan") { inclusive = true }
            Unit
        }
        10 -> {
            dsl as NavOptionsBuilder
            dsl.popUpTo(0, RouteConfigurator(12) as PopUpToBuilder.() -> Unit)
            Unit
        }
        11 -> {
            dsl as NavOptionsBuilder
            dsl.popUpTo(0, RouteConfigurator(13) as PopUpToBuilder.() -> Unit)
            Unit
        }
        12 -> {
            dsl as PopUpToBuilder
            dsl.inclusive = true
            Unit
        }
        13 -> {
            dsl as PopUpToBuilder
            dsl.inclusive = true
            Unit
        }
        14 -> {
            dsl as PopUpToBuilder
            dsl.inclusive = true
            Unit
        }
        15 -> {
            dsl as NavArgumentBuilder
            dsl.type = NavType.StringType
            Unit
        }
        16 -> {
            dsl as NavOptionsBuilder
            dsl.popUpTo(0, RouteConfigurator(18) as PopUpToBuilder.() -> Unit)
            Unit
        }
        17 -> {
            dsl as NavOptionsBuilder
            dsl.popUpTo(0, RouteConfigurator(19) as PopUpToBuilder.() -> Unit)
            Unit
        }
        18 -> {
            dsl as PopUpToBuilder
            dsl.inclusive = true
            Unit
        }
        19 -> {
            dsl as PopUpToBuilder
            dsl.inclusive = true
            Unit
        }
        20 -> DefaultValue.NONE
        // Wraps the given map in a ValueRegistry, and any other argument type throws.
        21 -> ValueRegistry(dsl as Map<*, *>)
        22 -> dsl
        23 -> {
            // Notifies every registered observer while holding the shared lock.
            synchronized(SnapshotGlobals.lock) {
                val observers = SnapshotGlobals.writeObservers
                for (index in 0 until observers.size) {
                    observers[index].invoke(dsl)
                }
            }
            Unit
        }
        24 -> {
            SnapshotGlobals.emptyObserver
            Unit
        }
        25 -> {
            dsl as PopUpToBuilder
            // Saving state lets a later navigation with restoreState set, as in
            // RouteActionLambda's options kind, bring the popped entries back.
            dsl.saveState = true
            Unit
        }
        26 -> formatHexByte(dsl as Byte)
        27 -> {
            dsl as JsonBuilder
            // Lets decoding skip JSON properties that have no matching field instead of failing.
            dsl.ignoreUnknownKeys = true
            Unit
        }
        28 -> {
            dsl as HttpCookies.Config
            // AcceptAllCookiesStorage keeps every cookie that servers send to this client.
            dsl.storage = AcceptAllCookiesStorage()
            Unit
        }
        else -> {
            // Every kind not matched above, including negative ones, lands here and registers a
            // JSON converter configured by JsonConfigurer(0).
            dsl as ContentNegotiationConfig
            dsl.json(Json(builderAction = JsonConfigurer(0) as JsonBuilder.() -> Unit))
            Unit
        }
    }
}
