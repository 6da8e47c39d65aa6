/*
 * Packs many small zero-argument actions into one class. The constructor stores an opcode and two
 * untyped arguments, and invoke casts those arguments to the types that opcode expects before
 * running the matching branch. Callers must pair each opcode with arguments of exactly those
 * types; a mismatch fails with a ClassCastException when invoke runs, not when the action is
 * built. Some branches compute and return a value, such as a packed offset, a descriptor, a map or
 * a store. The rest perform a side effect and return Unit. The secondary constructor always picks
 * opcode 1, which launches a suspend block in a scope.
 */
package app.ui

import accessibility.AccessibilityApiHelper
import accessibility.AccessibilityStateWatcher
import android.os.Build
import android.view.accessibility.AccessibilityManager
import androidx.lifecycle.viewModelScope
import app.account.AccountSessionViewModel
import collections.ListOps
import collections.MapOps
import compat.ListenerConversions
import concurrent.Counter
import detail.EntryUiState
import detail.SendViewModel
import detail.ShareUiState
import draw.DrawNode
import draw.ShapeNode
import editing.HandleKind
import geometry.PackedOffset
import input.TextLayout
import io.ktor.http.Url
import io.ktor.http.content.OutgoingContent
import io.ktor.utils.io.writer
import io.ktor.websocket.WebSocketExtensionFactory
import jobs.WorkItem
import json.JsonAlternativeNames
import json.JsonFormat
import jsonsupport.JsonFormatException
import jsonsupport.JsonNaming
import kinds.SerialKinds
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.descriptors.SerialDescriptor
import layout.NodeKeys
import link.LinkUiState
import matching.Matcher
import material.MessageQueue
import material.QueuedMessage
import math.Ranges
import model.IndexSelection
import model.TextInput
import node.DrawingScope
import node.NodeLocals
import okhttp3.internal.http2.Http2Connection
import okhttp3.internal.http2.Http2Stream
import okhttp3.internal.http2.Settings
import pipeline.Processor
import platform.TextOwner
import platform.TextReceiver
import runtime.PendingAction
import runtime.ScopeOwner
import runtime.StateSource
import runtime.TextLayoutState
import saving.SaveHolder
import saving.SaveRegistry
import serialinternal.ElementDescriptor
import serialinternal.EnumTypeSerializer
import serialinternal.EnumValuesDescriptor
import sets.ObjectSet
import store.SaveableStore
import text.AnnotatedText
import tracking.CountHolder
import unit.PackedSize
import viewmodel.FormViewModel
import viewmodel.ListViewModel
import viewmodel.SelectAction

/**
 * opcode selects the branch in invoke. firstArg and secondArg are read only there, and what they
 * mean depends entirely on the opcode.
 */
class LambdaAction(val opcode: Int, val firstArg: Any?, val secondArg: Any?) : () -> Any? {
    override fun invoke(): Any? {
        return when (opcode) {
            // Returns the position of whichever selection handle is being dragged, computed by
            // handlePosition from the current layout size. When there is no selection or no
            // dragged handle, it returns the unspecified packed offset instead.
            0 -> {
                val controller = firstArg as SelectionController
                val size = ((secondArg as TextLayoutState).value as PackedSize).packedValue
                val selection = controller.currentSelection()
                val position: Long
                if (selection != null) {
                    position = when (controller.draggingHandle()) {
                        // Both coordinates NaN: no position.
                        null -> 9205357640488583168L
                        HandleKind.START -> handlePosition(controller, size, selection.start)
                        HandleKind.END -> handlePosition(controller, size, selection.end)
                        // A dragged cursor handle is not handled here: reaching this case throws
                        // IllegalStateException.
                        HandleKind.CURSOR -> throw IllegalStateException("SelectionContainer does not support cursor")
                    }
                } else {
                    position = 9205357640488583168L
                }
                PackedOffset(position)
            }
            // Launches the suspend block in the given scope through LaunchBlock. The returned Job
            // is dropped, so this action gives the caller no way to cancel it.
            1 -> {
                val scope = firstArg as CoroutineScope
                @Suppress("UNCHECKED_CAST")
                val block = secondArg as suspend () -> Unit
                scope.launch(block = LaunchBlock(block, null))
                Unit
            }
            // Computes the drag position for a text field handle. The x of the drag point is
            // clamped to the horizontal extent of the handle's line, and y is set to the vertical
            // center of that line.
            2 -> {
                val controller = firstArg as TextFieldSelectionController
                val size = ((secondArg as TextLayoutState).value as PackedSize).packedValue
                val dragPosition = controller.dragPosition()
                val position = run {
                    if (dragPosition != null) {
                        val rawPosition = dragPosition.packedValue
                        val transformedText = controller.transformedText()
                        if (transformedText != null && transformedText.text.length != 0) {
                            val handle = controller.handleState.value as HandleKind?
                            if (handle != null) {
                                // The selection packs its start in the high and its end in the low 32 bits.
                                val offset = when (handle) {
                                    HandleKind.START, HandleKind.CURSOR -> controller.textValue().selection shr 32
                                    // For start 3 and end 7, the packed selection is (3 shl 32) or
                                    // 7. START and CURSOR therefore read 3, and END reads 7.
                                    HandleKind.END -> controller.textValue().selection and 0xffffffffL
                                }.toInt()
                                val editState = controller.editState
                                if (editState != null) {
                                    val layout = editState.layoutProxy()
                                    if (layout != null) {
                                        val currentState = controller.editState
                                        if (currentState != null) {
                                            val fullText = currentState.delegate.text
                                            if (fullText != null) {
                                                // The offset is mapped into transformed-text
                                                // coordinates and clamped to between 0 and the text
                                                // length, so lineForOffset always gets an index
                                                // inside the text.
                                                val transformedOffset = Ranges.clampInt(controller.offsetMapping.toTransformed(offset), 0, fullText.text.length)
                                                // Only the x coordinate of the translated drag point
                                                // is used; it is read from the float bits in the
                                                // high 32 bits.
                                                val x = Float.fromBits((layout.translate(rawPosition) shr 32).toInt())
                                                val layoutResult = layout.value
                                                val paragraphs = layoutResult.paragraphs
                                                val line = paragraphs.lineForOffset(transformedOffset)
                                                val left = layoutResult.lineLeft(line)
                                                val right = layoutResult.lineRight(line)
                                                // Taking min and max of left and right keeps the
                                                // clamp valid even when lineLeft is greater than
                                                // lineRight.
                                                val clampedX = Ranges.clampFloat(x, min(left, right), max(left, right))
                                                // A zero size skips the distance test. Otherwise the
                                                // raw x may differ from the clamped x by at most
                                                // half the Int held in the high 32 bits of size.
                                                if (size == 0L || !(abs(x - clampedX) > (size shr 32).toInt() / 2)) {
                                                    val top = paragraphs.lineTop(line)
                                                    val centerY = (paragraphs.lineBottom(line) - top) / 2 + top
                                                    // clampedX goes in the high half and centerY in the
                                                    // low half. The mask stops a sign-extended negative
                                                    // Int from filling the high half with ones.
                                                    return@run (clampedX.toRawBits().toLong() shl 32) or
                                                        (centerY.toRawBits().toLong() and 0xffffffffL)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // If any step is missing (no drag position, empty text, no handle, no edit
                    // state, layout or text), control falls through to the unspecified position.
                    9205357640488583168L
                }
                PackedOffset(position)
            }
            // trySend never suspends. Its result is ignored, so a full or closed channel drops the
            // value without any error.
            3 -> {
                @Suppress("UNCHECKED_CAST")
                (firstArg as SendChannel<Any?>).trySend(secondArg)
                Unit
            }
            // Rebuilds the node's outline from its shape using the draw size and layout direction
            // read at this call.
            4 -> {
                val node = firstArg as ShapeNode
                val scope = secondArg as DrawingScope
                node.outline = node.shape.createOutline(scope.drawScope.size(), scope.layoutDirection, scope)
                Unit
            }
            // Writes the node's PRIMARY local into the caller's ObjectRef, which passes the value
            // out to the code that created the ref.
            5 -> {
                @Suppress("UNCHECKED_CAST")
                (firstArg as Ref.ObjectRef<Any?>).element = NodeLocals.read(secondArg as DrawNode, NodeKeys.PRIMARY)
                Unit
            }
            // Removes a queued message from the queue's items unless it is the message currently
            // shown. It then asks the scope owner to invalidate scopeRef; nothing is invalidated
            // when scopeRef or its owner is null.
            6 -> {
                val message = firstArg as QueuedMessage
                val queue = secondArg as MessageQueue
                if (message != queue.current) {
                    ListOps.editItems(queue.items, ItemMatcher(9, message))
                    val scopeRef = queue.scopeRef
                    if (scopeRef != null) {
                        val owner = scopeRef.owner
                        if (owner != null) {
                            owner.invalidate(scopeRef, null)
                        }
                    }
                }
                Unit
            }
            // Removes the listeners the watcher may have registered. The state listener is always
            // removed, the touch-exploration listener only if set, and the services listener only
            // on API 33 and above, where that listener type exists.
            7 -> {
                val watcher = firstArg as AccessibilityStateWatcher
                val manager = secondArg as AccessibilityManager
                manager.removeAccessibilityStateChangeListener(watcher)
                val touchListener = watcher.touchListener
                if (touchListener != null) {
                    manager.removeTouchExplorationStateChangeListener(touchListener)
                }
                if (Build.VERSION.SDK_INT >= 33) {
                    val servicesListener = watcher.servicesListener
                    if (servicesListener != null) {
                        AccessibilityApiHelper.removeServicesListener(manager, ListenerConversions.toPlatformListener(servicesListener))
                    }
                }
                Unit
            }
            // Runs the pending action only when the holder's counter reads exactly zero; any other
            // count leaves it pending.
            8 -> {
                val holder = firstArg as CountHolder
                val pending = secondArg as PendingAction
                if ((holder.counter as Counter).get() == 0) {
                    pending.invoke()
                }
                Unit
            }
            // Calls owner.recordObject for every filled slot of the set. Each metadata Long packs
            // eight one-byte slot flags, and element i*8+j belongs to byte j of word i.
            9 -> {
                val set = firstArg as ObjectSet
                val owner = secondArg as ScopeOwner
                val elements = set.elements
                val metadata = set.metadata
                val lastIndex = metadata.size - 2
                if (lastIndex >= 0) {
                    var i = 0
                    while (true) {
                        var slot = metadata[i]
                        // Each metadata byte below 0x80 marks a filled slot.
                        if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                            // slotCount is 8 for every word before lastIndex. At lastIndex,
                            // (0).inv() ushr 31 is 1, so only 7 slots are read.
                            val slotCount = 8 - ((i - lastIndex).inv() ushr 31)
                            for (j in 0 until slotCount) {
                                if ((0xffL and slot) < 128L) {
                                    // For example, word 2 byte 3 maps to element 19.
                                    owner.recordObject(elements[(i shl 3) + j])
                                }
                                // Shifting right brings the next slot's flag byte into the low 8
                                // bits for the next test.
                                slot = slot shr 8
                            }
                            // A partial word can only be the last one, so the scan ends here.
                            if (slotCount != 8) {
                                return Unit
                            }
                        }
                        if (i == lastIndex) {
                            return Unit
                        }
                        i++
                    }
                }
                Unit
            }
            // The state is cleared before the action runs, so the action sees null, and anything
            // the action writes to the state is kept rather than overwritten.
            10 -> {
                @Suppress("UNCHECKED_CAST")
                val action = firstArg as () -> Any?
                (secondArg as TextLayoutState).value = null
                action()
                Unit
            }
            // 11-13 and 27-28 are Ktor and OkHttp lambdas; each calls the public member that does its work.
            11 -> GlobalScope.writer(firstArg as CoroutineContext) { (secondArg as OutgoingContent.WriteChannelContent).writeTo(channel) }.channel
            12 -> (secondArg as Url).encodedPath
            @Suppress("UNCHECKED_CAST")
            13 -> (firstArg as WebSocketExtensionFactory<Any?, *>).install(secondArg as (Any?) -> Unit)
            // The draft is asserted non-null, so invoking this while the state holds no draft
            // throws NullPointerException. Otherwise a SuspendAction runs in the view model's
            // scope.
            14 -> {
                val viewModel = firstArg as SendViewModel
                val record = ((secondArg as TextLayoutState).value as EntryUiState).draft!!
                viewModel.viewModelScope.launch(block = SuspendAction(viewModel, record, null, 20))
                Unit
            }
            // Adapts a String callback into a zero-argument action; the callback's result is
            // discarded.
            15 -> {
                @Suppress("UNCHECKED_CAST")
                (firstArg as (String) -> Any?).invoke(secondArg as String)
                Unit
            }
            // Wraps the shared item's content as AnnotatedText and hands it to the owner. The
            // owner must also be a TextReceiver or the cast fails, and a missing item throws
            // through !!.
            16 -> {
                val owner = firstArg as TextOwner
                val item = ((secondArg as StateSource).value as ShareUiState).item!!
                val content = item.content
                val text = AnnotatedText(content)
                (owner as TextReceiver).receive(text)
                Unit
            }
            // Builds a descriptor named serialName sized to the serializer's values. It adds each
            // value's name in the order of values, passing false for each.
            17 -> {
                val serializer = firstArg as EnumTypeSerializer
                val serialName = secondArg as String
                val values = serializer.values
                val descriptor: ElementDescriptor = EnumValuesDescriptor(serialName, values.size)
                for (value in values) {
                    descriptor.addElement(value.name, false)
                }
                descriptor
            }
            // Stores the new input and clears result and error in a single update call.
            18 -> {
                val viewModel = firstArg as FormViewModel
                val input = (secondArg as TextInput).value
                viewModel.uiState.update { it.copy(input = input, result = null, error = null) }
                Unit
            }
            // Adapts a Boolean callback into a zero-argument action; the callback's result is
            // discarded.
            19 -> {
                @Suppress("UNCHECKED_CAST")
                (firstArg as (Boolean) -> Any?).invoke(secondArg as Boolean)
                Unit
            }
            // Launches a SuspendAction carrying onDone in the view model's scope; this action does
            // not run onDone itself.
            20 -> {
                val viewModel = firstArg as AccountSessionViewModel
                @Suppress("UNCHECKED_CAST")
                val onDone = secondArg as () -> Any?
                viewModel.viewModelScope.launch(block = SuspendAction(viewModel, onDone, null, 24))
                Unit
            }
            // Reads the selected index now and launches SelectAction with it in the view model's
            // scope.
            21 -> {
                val viewModel = firstArg as ListViewModel
                val index = (secondArg as IndexSelection).index
                viewModel.viewModelScope.launch(block = SelectAction(viewModel, index, null, 0))
                Unit
            }
            // Creates a store from the registry and holder, starting from an empty map.
            22 -> {
                val registry = firstArg as SaveRegistry
                val holder = secondArg as SaveHolder
                SaveableStore(registry, emptyMap(), holder)
            }
            // Passes prefix plus suffix to the callback. Both reads assert that link is non-null,
            // so a state without a link throws NullPointerException.
            23 -> {
                @Suppress("UNCHECKED_CAST")
                val callback = firstArg as (String) -> Any?
                val state: StateSource = secondArg as TextLayoutState
                val suffix = (state.value as LinkUiState).link!!.suffix
                val link = (state.value as LinkUiState).link!!
                callback(link.prefix + suffix)
                Unit
            }
            // Maps each alternative JSON name to the index of the element that declares it, and
            // fails on any duplicate name.
            24 -> {
                val descriptor = firstArg as SerialDescriptor
                val json = secondArg as JsonFormat
                val map: MutableMap<String, Int> = LinkedHashMap()
                JsonNaming.check(descriptor, json)
                val count = descriptor.elementsCount
                for (index in 0 until count) {
                    val annotations: Iterable<Any?> = descriptor.getElementAnnotations(index)
                    val list = ArrayList<Any?>()
                    for (annotation in annotations) {
                        if (annotation is JsonAlternativeNames) {
                            list.add(annotation)
                        }
                    }
                    val alternativeNames = ListOps.elementOrNull(list) as JsonAlternativeNames?
                    if (alternativeNames != null) {
                        val names: Array<String>? = alternativeNames.names
                        if (names != null) {
                            for (name in names) {
                                val kindLabel = if (descriptor.kind == SerialKinds.ENUM) {
                                    "enum value"
                                } else {
                                    "property"
                                }
                                // A name already in the map, whether from this element or an
                                // earlier one, aborts with JsonFormatException naming both
                                // elements. For example, if elements 0 and 2 both list "id", the
                                // second one throws and cites elements 2 and 0.
                                if (map.containsKey(name)) {
                                    val message = "The suggested name '" + name + "' for " + kindLabel + " " + descriptor.getElementName(index) +
                                        " is already one of the names for " + kindLabel + " " +
                                        descriptor.getElementName((MapOps.valueFor(name, map) as Number).toInt()) + " in " +
                                        descriptor
                                    throw JsonFormatException(message, 0)
                                }
                                map[name] = index
                            }
                        }
                    }
                }
                // When no alternative names were found, the shared emptyMap is returned instead of
                // the empty LinkedHashMap.
                if (map.isNotEmpty()) map else emptyMap<String, Int>()
            }
            25 -> {
                (firstArg as Processor).submit(secondArg as WorkItem, false)
                Unit
            }
            26 -> (firstArg as Matcher).evaluate(secondArg as CharSequence)
            27 -> Http2Listeners.onStream(firstArg as Http2Connection, secondArg as Http2Stream)
            // The settings are read from the ObjectRef when invoke runs, so whatever value was
            // last written there is used.
            28 -> Http2Listeners.onSettings(firstArg as Http2Connection, (secondArg as Ref.ObjectRef<*>).element as Settings)
            else -> {
                val textLayout = firstArg as TextLayout
                val textLayoutState = secondArg as TextLayoutState
                if (textLayout.selection == (textLayoutState.value as TextLayout).selection && textLayout.composition == (textLayoutState.value as TextLayout).composition) {
                } else {
                    textLayoutState.value = textLayout
                }
                Unit
            }
        }
    }

    /**
     * Shorthand for opcode 1, which launches block in scope.
     */
    constructor(scope: CoroutineScope, block: suspend () -> Unit) : this(1, scope, block)
}
