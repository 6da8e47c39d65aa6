/*
 * Captures a kind and two values when it is built, then runs the chosen body later, when it is
 * invoked with no arguments. Bodies cover camera stream use case checks, lazily filling a Ref,
 * converting a Dp size to a packed pixel size, forwarding an event, launching a text
 * classification's intent, navigating to a top-level route, and locating a value in a
 * composition's slot table. Each body casts first and second to the types it needs, so a mismatch
 * throws ClassCastException only at invoke time. The slot search needs two readers in sequence:
 * the first scans for the target and is closed, and then a second one builds the path.
 */
package camera

import android.app.ActivityOptions
import android.app.PendingIntent
import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.os.Build
import android.util.Log
import android.view.textclassifier.TextClassification
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import app.navigation.routes.RouteActionLambda
import cameraimpl.SurfaceConfiguration
import compat.ActivityOptionsApi34
import destinations.TopLevelDestination
import dimensions.DpDimensions
import events.Event
import events.EventSource
import geometry.SizeRounding
import kotlin.jvm.internal.Ref
import paths.SlotPathBuilder
import sizes.PackedSize
import slots.NodeHolder
import slots.SlotArrays
import tooling.CompositionHandle
import tooling.SlotLocation
import tooling.SlotPath
import units.PixelDensity

/**
 * Deferred callback bodies working on [first] and [second], selected by [kind].
 */
class DeferredAction(val kind: Int, val first: Any?, val second: Any?) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val combination = first as SurfaceCombinations
                val configs = second as List<*>
                val characteristics = combination.characteristics
                StreamUseCases.streamUseCaseKey
                // Below API 33, or when the camera reports no use cases, the result stays false.
                var supported = false
                if (Build.VERSION.SDK_INT >= 33) {
                    val useCases =
                        characteristics.get(CameraCharacteristics.SCALER_AVAILABLE_STREAM_USE_CASES) as LongArray?
                    if (useCases != null && useCases.size != 0) {
                        val set = HashSet<Long>()
                        for (useCase in useCases) {
                            set.add(useCase)
                        }
                        // Every surface must use a stream use case the camera reports.
                        supported = true
                        // An empty configs list leaves supported true once the camera reports at
                        // least one use case.
                        for (config in configs) {
                            if (!set.contains((config as SurfaceConfiguration).streamUseCase.value)) {
                                supported = false
                                break
                            }
                        }
                    }
                }
                return supported
            }
            1 -> {
                (first as Ref.ObjectRef<Any?>).element = (second as () -> Any?).invoke()
                return Unit
            }
            2 -> {
                // The Dp supplier is read at invoke time, converted to pixels with the captured
                // density, and then rounded into one packed value.
                val packed = SizeRounding.roundToPacked(
                    (first as PixelDensity).toPxSize((second as () -> Any?).invoke() as DpDimensions)
                )
                return PackedSize(packed)
            }
            3 -> {
                val source = first as EventSource
                val event = second as Event
                // The callback is read from the source at invoke time, so whatever callback it
                // holds then receives the event.
                source.callback.invoke(event)
                return Unit
            }
            4 -> {
                val context = first as Context
                val classification = second as TextClassification
                val text = classification.text
                val activity = PendingIntent.getActivity(
                    context, text?.hashCode() ?: 0,
                    classification.intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
                if (Build.VERSION.SDK_INT >= 34) {
                    // From API 34 the send carries options that allow a background activity start,
                    // and a cancelled intent is only logged, while below 34 a CanceledException
                    // reaches the caller.
                    try {
                        activity.send(ActivityOptionsApi34.allowBackgroundStart(ActivityOptions.makeBasic()).toBundle())
                    } catch (e: PendingIntent.CanceledException) {
                        Log.e("TextClassification", "error sending pendingIntent: $activity error: $e")
                    }
                } else {
                    activity.send()
                }
                return Unit
            }
            5 -> {
                val controller = first as NavHostController
                // Kind 6 of RouteActionLambda takes its default branch: it pops to the graph's
                // start destination with saved state, then navigates single-top and restores
                // state.
                controller.navigate(
                    (second as TopLevelDestination).route,
                    RouteActionLambda(controller, 6) as NavOptionsBuilder.() -> Unit
                )
                return Unit
            }
            else -> {
                val composition = (first as CompositionHandle).composition
                val store = composition.slotTable
                val cursor = store.openReader()
                var group = 0
                var location: SlotLocation? = null
                try {
                    // Find the first group whose node or one of whose slots holds the target value.
                    search@ while (true) {
                        // If no group matches before groupsSize, location stays null and the
                        // result is an empty SlotPath.
                        if (group >= store.groupsSize) {
                            break
                        }
                        if (cursor.isNode(group)) {
                            val node = cursor.node(group)
                            // Matching uses identity, and a NodeHolder also matches when the value
                            // it wraps is the target.
                            if (node === second || (node as? NodeHolder)?.value === second) {
                                // A node match records a null slot, so the path ends at the group
                                // itself.
                                location = SlotLocation(group, null)
                                break
                            }
                        }
                        val groups = cursor.groups
                        val anchor = SlotArrays.dataAnchor(group, groups)
                        val next = group + 1
                        // For example, an anchor of 12 with a value of 15 at groups[next * 5 + 4]
                        // gives slots 0 to 2; for the last group, slotsSize minus the anchor is
                        // used instead.
                        val slotCount =
                            (if (next < cursor.groupsSize) groups[next * 5 + 4] else cursor.slotsSize) - anchor
                        var slot = 0
                        while (slot < slotCount) {
                            val value = cursor.slot(group, slot)
                            if (value === second || (value as? NodeHolder)?.value === second) {
                                location = SlotLocation(group, slot)
                                break@search
                            }
                            slot++
                        }
                        group = next
                    }
                } finally {
                    // The reader is closed even if a lookup throws, and only then is the second
                    // reader opened.
                    cursor.close()
                }
                val path = if (location != null) {
                    val locationGroup = location.group
                    val locationSlot = location.slot
                    val pathCursor = store.openReader()
                    val entries = try {
                        SlotPathBuilder.buildPath(pathCursor, locationGroup, locationSlot)
                    } finally {
                        pathCursor.close()
                    }
                    // The composition's parent path is appended after the local entries, so the
                    // result continues beyond this slot table.
                    entries + composition.parentPath()
                } else {
                    emptyList()
                }
                return SlotPath(path)
            }
        }
    }
}
