/*
 * Implements a two-argument function whose behavior is picked by the id given at construction, so
 * one class serves as many small lambdas. Most ids render one fixed label or icon inside a
 * composable group, taking the Composer in p1 and a change bitmask in p2. A few ids act as savers:
 * they turn a state holder, navigation host state, scroll position or Boolean held in p2 into a
 * saveable value, and return null where there is nothing to keep. Any id outside 0 through 28 adds
 * a coroutine context element to a context. The only state kept between calls is the Send icon
 * cached in SendIconHolder.
 */
package app.billing3

import android.os.Bundle
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp
import common.Helpers
import icons.ActionIcons
import icons.HeaderIcons
import icons.SendIconHolder
import material.IconComposable
import material.TextComposable
import material.ThemeLocals
import navigation.BackStackEntry
import navigation.NavHostState
import navigation.SavedEntryState
import saveable.StateHolder
import savedstate.BundleWriter
import scroll.ScrollerPosition
import kotlin.coroutines.CoroutineContext

/**
 * Composable content, saver and fold lambdas, selected by [id].
 */
class ScreenContentLambda(@JvmField val id: Int) : (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Ids 0 to 12 and 14 to 25 are composable bodies and return Unit. Ids 13 and 26 to 28 are
        // savers, where p1 is unused and p2 holds the value to save. Every other id joins p1, a
        // CoroutineContext, with p2, an element. Arguments of the wrong type throw
        // ClassCastException at the casts.
        return when (this.id) {
            0 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // The body is emitted only when shouldExecute returns true; otherwise
                // skipToGroupEnd skips the group. parametersChanged is false only when the low two
                // bits of changed equal 2. For example, changed = 6 gives 6 and 3 = 2, so
                // parametersChanged is false and flags is 0; changed = 7 gives 3, so
                // parametersChanged is true and flags is 1.
                if (composer.shouldExecute(flags = changed and 1, parametersChanged = (changed and 3) != 2)) {
                    // Across the text cases only the label string changes; every other argument,
                    // including the trailing integers, is the same fixed set passed through as
                    // written.
                    TextComposable.text("Theme", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            1 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(flags = changed and 1, parametersChanged = (changed and 3) != 2)) {
                    TextComposable.text("Note History", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            2 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(flags = changed and 1, parametersChanged = (changed and 3) != 2)) {
                    TextComposable.text("View previously created notes", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            3 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(flags = changed and 1, parametersChanged = (changed and 3) != 2)) {
                    // Unlike the other icon cases, this icon passes null as its content
                    // description.
                    IconComposable.icon(HeaderIcons.headerIcon(), null, null, 0L, composer, 48, 12)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            4 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(flags = changed and 1, parametersChanged = (changed and 3) != 2)) {
                    TextComposable.text("Help Guide", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            5 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(flags = changed and 1, parametersChanged = (changed and 3) != 2)) {
                    // Ids 5 and 10 emit the same Close icon with the same arguments.
                    IconComposable.icon(Helpers.closeIcon(), "Close", null, 0L, composer, 48, 12)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            6 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(flags = changed and 1, parametersChanged = (changed and 3) != 2)) {
                    // The tint is read from ThemeLocals.localColors through composer.consume, so
                    // it follows the current theme. Untinted icons pass 0L and 12 as the last
                    // value instead of a color and 4.
                    IconComposable.icon(Helpers.closeIcon(), "Remove", null, composer.consume(ThemeLocals.localColors).removeTint, composer, 48, 4)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            7 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(flags = changed and 1, parametersChanged = (changed and 3) != 2)) {
                    TextComposable.text("Email address", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            8 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(flags = changed and 1, parametersChanged = (changed and 3) != 2)) {
                    TextComposable.text("Role", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            9 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(flags = changed and 1, parametersChanged = (changed and 3) != 2)) {
                    TextComposable.text("Create Team", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            10 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(flags = changed and 1, parametersChanged = (changed and 3) != 2)) {
                    IconComposable.icon(Helpers.closeIcon(), "Close", null, 0L, composer, 48, 12)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            11 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(flags = changed and 1, parametersChanged = (changed and 3) != 2)) {
                    TextComposable.text("Team name", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            12 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(flags = changed and 1, parametersChanged = (changed and 3) != 2)) {
                    TextComposable.text("Slug (URL-safe identifier)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            13 -> {
                // Saved state is dropped when there is nothing to keep
                val map = (p2 as StateHolder).saveAll()
                // An empty map is turned into null, so a holder with no entries saves nothing at
                // all instead of an empty map.
                if (!map.isEmpty()) map else null
            }
            14 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(flags = changed and 1, parametersChanged = (changed and 3) != 2)) {
                    TextComposable.text("Stream URL or token", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            15 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(flags = changed and 1, parametersChanged = (changed and 3) != 2)) {
                    TextComposable.text("https://notes.example/stream/...", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            16 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(flags = changed and 1, parametersChanged = (changed and 3) != 2)) {
                    TextComposable.text("Nickname (optional)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            17 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(flags = changed and 1, parametersChanged = (changed and 3) != 2)) {
                    TextComposable.text("Leave blank for auto-assigned name", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            18 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(flags = changed and 1, parametersChanged = (changed and 3) != 2)) {
                    TextComposable.text("Title (optional)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            19 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(flags = changed and 1, parametersChanged = (changed and 3) != 2)) {
                    TextComposable.text("Duration", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            20 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(flags = changed and 1, parametersChanged = (changed and 3) != 2)) {
                    TextComposable.text("Mode", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            21 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(flags = changed and 1, parametersChanged = (changed and 3) != 2)) {
                    // Like the Remove icon, the tint comes from the theme colors, here copyTint.
                    IconComposable.icon(ActionIcons.copyIcon(), "Copy", null, composer.consume(ThemeLocals.localColors).copyTint, composer, 48, 4)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            22 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(flags = changed and 1, parametersChanged = (changed and 3) != 2)) {
                    IconComposable.icon(ActionIcons.backIcon(), "Back", null, 0L, composer, 48, 12)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            23 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(flags = changed and 1, parametersChanged = (changed and 3) != 2)) {
                    IconComposable.icon(ActionIcons.copyIcon(), "Copy all", null, 0L, composer, 48, 12)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            24 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(flags = changed and 1, parametersChanged = (changed and 3) != 2)) {
                    // The escape is a single ellipsis character, not three dots.
                    TextComposable.text("Write a message\u2026", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            25 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(flags = changed and 1, parametersChanged = (changed and 3) != 2)) {
                    // The Send icon is built once and cached
                    var sendIcon = SendIconHolder.cachedSend
                    if (sendIcon == null) {
                        // The 24 by 24 viewport maps onto 24 by 24 dp, so path coordinates equal
                        // dp. autoMirror set to true makes the icon flip in right-to-left layouts.
                        val builder = ImageVector.Builder(
                            name = "AutoMirrored.Filled.Send",
                            defaultWidth = 24.0f.dp,
                            defaultHeight = 24.0f.dp,
                            viewportWidth = 24.0f,
                            viewportHeight = 24.0f,
                            autoMirror = true
                        )
                        val fill = SolidColor(Color.Black)
                        val path = ArrayList<PathNode>(32)
                        // Traced in absolute coordinates: start at (2.01, 21), go to the tip at
                        // (23, 12), then to (2.01, 3), then (2, 10). The relative steps move
                        // +15,+2 to (17, 12) and -15,+2 to (2, 14). Close returns to the start,
                        // giving an arrow pointing right.
                        path.add(PathNode.MoveTo(2.01f, 21.0f))
                        path.add(PathNode.LineTo(23.0f, 12.0f))
                        path.add(PathNode.LineTo(2.01f, 3.0f))
                        path.add(PathNode.LineTo(2.0f, 10.0f))
                        path.add(PathNode.RelativeLineTo(15.0f, 2.0f))
                        path.add(PathNode.RelativeLineTo(-15.0f, 2.0f))
                        path.add(PathNode.Close)
                        builder.addPath(pathData = path, fill = fill)
                        sendIcon = builder.build()
                        SendIconHolder.cachedSend = sendIcon
                    }
                    IconComposable.icon(sendIcon, "Send", null, 0L, composer, 48, 12)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            26 -> {
                // Writes the navigation state into a bundle, or returns null when there is nothing to save
                val navHost = p2 as NavHostState
                // The back queue, the back-stack id map and the saved back-stack states are read
                // once and each is written as its own section below.
                val navState = navHost.impl
                val backStackStates = navState.backStackStates
                val backQueue = navState.backQueue
                val backStackMap = navState.backStackMap
                val navigatorNames = ArrayList<String>()
                val navigatorState = Helpers.bundleOf()
                for ((name, navigator) in navState.navigatorProvider.navigators.toMap()) {
                    // navigators contribute no saved state
                }
                // The bundle starts as null and is created by the first section that has something
                // to write. If every section is empty and no deep link was handled, it stays null
                // and null is returned.
                var bundle: Bundle? = null
                if (!navigatorNames.isEmpty()) {
                    bundle = Helpers.bundleOf()
                    BundleWriter.putStringList(navigatorState, "android-support-nav:controller:navigatorState:names", navigatorNames)
                    BundleWriter.putBundle(bundle, "android-support-nav:controller:navigatorState", navigatorState)
                }
                // Each live back-stack entry becomes one bundle holding its id, destination id,
                // arguments and saved state. The list keeps the iteration order of backQueue.
                if (!backQueue.isEmpty()) {
                    if (bundle == null) {
                        bundle = Helpers.bundleOf()
                    }
                    val backStack = ArrayList<Bundle>()
                    for (entry: BackStackEntry in backQueue) {
                        val destinationId = entry.destination.impl.id
                        val entryId = entry.id
                        val entryState = entry.state
                        var args = entryState.arguments()
                        val savedState = Helpers.bundleOf()
                        // performSave writes the entry's saved state into a fresh bundle, so each
                        // entry gets its own saved-state bundle.
                        entryState.savedStateController.performSave(savedState)
                        val entryBundle = Helpers.bundleOf()
                        BundleWriter.putString("nav-entry-state:id", entryId, entryBundle)
                        entryBundle.putInt("nav-entry-state:destination-id", destinationId)
                        // Missing arguments are stored as an empty bundle, so the args key is
                        // always present in every entry bundle.
                        if (args == null) {
                            args = Helpers.bundleOf()
                        }
                        BundleWriter.putBundle(entryBundle, "nav-entry-state:args", args)
                        BundleWriter.putBundle(entryBundle, "nav-entry-state:saved-state", savedState)
                        backStack.add(entryBundle)
                    }
                    bundle.putParcelableArrayList("android-support-nav:controller:backStack", backStack)
                }
                // The map is flattened into two parallel collections where destIds[i] pairs with
                // backStackIds[i], in map iteration order. For example, {5 to "a", 9 to null}
                // gives destIds [5, 9] and ids ["a", ""].
                if (!backStackMap.isEmpty()) {
                    if (bundle == null) {
                        bundle = Helpers.bundleOf()
                    }
                    // The array is sized to the map, and index rises by exactly one per entry, so
                    // every slot is filled and none overflows.
                    val destIds = IntArray(backStackMap.size)
                    val backStackIds = ArrayList<String>()
                    var index = 0
                    for ((destId, backStackId) in backStackMap) {
                        val next = index + 1
                        destIds[index] = destId
                        // A null back-stack id is stored as an empty string, since the id list
                        // holds only non-null strings.
                        backStackIds.add(backStackId ?: "")
                        index = next
                    }
                    bundle.putIntArray("android-support-nav:controller:backStackDestIds", destIds)
                    BundleWriter.putStringList(bundle, "android-support-nav:controller:backStackIds", backStackIds)
                }
                // Each saved state id gets its own list of entry bundles under a key made from the
                // prefix plus that id. The separate id list records which per-id keys exist; for
                // example, id "x" is stored under
                // "android-support-nav:controller:backStackStates:x".
                if (!backStackStates.isEmpty()) {
                    if (bundle == null) {
                        bundle = Helpers.bundleOf()
                    }
                    val stateIds = ArrayList<String>()
                    for ((stateId, states) in backStackStates) {
                        stateIds.add(stateId)
                        val stateBundles = ArrayList<Bundle>()
                        for (savedEntry: SavedEntryState in states) {
                            val record = savedEntry.record
                            val entryBundle = Helpers.bundleOf()
                            // The record's id, args and saved state are cast to String? and
                            // Bundle?, so a value of another type throws ClassCastException.
                            BundleWriter.putString("nav-entry-state:id", record.id as String?, entryBundle)
                            entryBundle.putInt("nav-entry-state:destination-id", record.destinationId)
                            var args = record.args as Bundle?
                            if (args == null) {
                                args = Helpers.bundleOf()
                            }
                            BundleWriter.putBundle(entryBundle, "nav-entry-state:args", args)
                            // Unlike args, the saved state is passed as is, even when it is null.
                            BundleWriter.putBundle(entryBundle, "nav-entry-state:saved-state", record.savedState as Bundle?)
                            stateBundles.add(entryBundle)
                        }
                        val key = "android-support-nav:controller:backStackStates:" + stateId
                        bundle.putParcelableArrayList(key, stateBundles)
                    }
                    BundleWriter.putStringList(bundle, "android-support-nav:controller:backStackStates", stateIds)
                }
                // The flag is written only when it is true, so a false value adds no key and never
                // causes a bundle to be created.
                if (navHost.deepLinkHandled) {
                    if (bundle == null) {
                        bundle = Helpers.bundleOf()
                    }
                    bundle.putBoolean("android-support-nav:controller:deepLinkHandled", navHost.deepLinkHandled)
                }
                bundle
            }
            27 -> {
                val position = p2 as ScrollerPosition
                // The scroll position is saved as a two-item list of the offset and whether the
                // orientation is vertical. For example, offset 120.5 with vertical scrolling gives
                // [120.5, true].
                listOf(position.offset.floatValue, position.orientation.value == Orientation.Vertical)
            }
            // The Boolean is its own saved form, so no conversion is needed; a non-Boolean p2
            // throws ClassCastException.
            28 -> {
                // The Boolean is returned unchanged as its own saved form; p1 is the saver scope.
                p2 as Boolean
            }
            else -> {
                (p1 as CoroutineContext).plus(p2 as CoroutineContext.Element)
            }
        }
    }
}
