// Stand-in for the Compose runtime (androidx.compose.runtime). There is no Compose compiler plugin
// in this build: @Composable is a plain annotation, and one Composition runs the whole content,
// then runs it again on the main looper whenever a state it handed out is written. Remembered
// values and effects keep their place by call path (the call sites from the content's root down
// to the remember) and by occurrence on that path. Composables record a tree of UiNode, which the
// driver (composetest.ComposeDriver) prints and acts on.
package androidx.compose.runtime

import android.content.Context
import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

@Target(
    AnnotationTarget.FUNCTION, AnnotationTarget.TYPE, AnnotationTarget.TYPE_PARAMETER,
    AnnotationTarget.PROPERTY_GETTER
)
annotation class Composable

/** The composer as the code calls it; [Composition] is the one implementation. */
interface Composer {
    fun changed(value: Any?): Boolean
    fun shouldExecute(parametersChanged: Boolean, flags: Int): Boolean
    fun skipToGroupEnd()
    fun <T> consume(key: CompositionLocal<T>): T

    companion object {
        /** What rememberedValue answers for a slot never written. */
        val Empty: Any = object {
            override fun toString() = "Empty"
        }
    }
}

/** A remembered value that wants to know when it enters and leaves the composition. */
interface SlotObserver {
    fun onEnter()
    fun onLeave()
}

private class Slot(val keys: Array<out Any?>, val value: Any?)

/**
 * One composition: the content, its remembered slots, its CompositionLocals and the node tree of
 * the last pass.
 */
open class Composition(val context: Context?, private val content: @Composable () -> Unit) :
    app.runtime.SlotComposer(), Composer, i2.s_2 {
    private val handler = Handler(Looper.getMainLooper())
    private var slots = HashMap<Any, Slot>()
    private var seen = HashMap<Any, Slot>()
    private val occurrences = HashMap<Long, Int>()
    private var lastKey: Any? = null
    private var locals: Map<CompositionLocal<*>, Any?> = emptyMap()
    private val open = ArrayList<UiNode>()
    private val entering = ArrayList<SlotObserver>()
    @Volatile
    private var scheduled = false

    /** Scope of LaunchedEffect and rememberCoroutineScope; cancelled by [dispose]. */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /** The node tree of the last pass. */
    var root = UiNode("Root")
        private set

    /** Runs the content once, now. */
    fun compose() {
        val outer = current
        current = this
        scheduled = false
        occurrences.clear()
        seen = HashMap()
        root = UiNode("Root")
        open.clear()
        open.add(root)
        locals = emptyMap()
        try {
            content()
        } finally {
            current = outer
        }
        // Slots not reached this pass leave before any new ones enter.
        for ((key, slot) in slots) if (seen[key] !== slot) leave(slot)
        slots = seen
        val enter = ArrayList(entering)
        entering.clear()
        enter.forEach { it.onEnter() }
    }

    /** Asks for another pass on the main looper (once, however many writes come before it). */
    fun invalidate() {
        if (scheduled || disposed) return
        scheduled = true
        // Checked again because dispose may come after the post; the posted task is never removed.
        handler.post { if (scheduled && !disposed) compose() }
    }

    var disposed = false
        private set

    /** Leaves every slot and stops the effects. */
    fun dispose() {
        disposed = true
        slots.values.forEach { leave(it) }
        slots.clear()
        scope.cancel()
        all.remove(this)
    }

    private fun leave(slot: Slot) {
        (slot.value as? SlotObserver)?.onLeave()
    }

    /** The call path of the caller plus how often that path was met in this pass. */
    private fun key(): Any {
        // Real Compose keys slots by compiler-made groups; here the key hashes each frame's class,
        // method and line up to compose, so moving a remember to another line or call chain gives
        // it a fresh slot.
        val path = StackWalker.getInstance().walk { frames ->
            var hash = 1L
            for (frame in frames) {
                if (frame.className == Composition::class.java.name && frame.methodName == "compose") break
                hash = hash * 31 + frame.className.hashCode()
                hash = hash * 31 + frame.methodName.hashCode()
                hash = hash * 31 + frame.lineNumber
            }
            hash
        }
        // A second call from the same path in one pass gets occurrence 2, so slots in a loop
        // follow the iteration order.
        val n = occurrences.merge(path, 1, Int::plus)!!
        return path to n
    }

    /** The value remembered here under [keys], computed anew when the keys differ. */
    @Suppress("UNCHECKED_CAST")
    fun <T> remembered(keys: Array<out Any?>, calculation: () -> T): T {
        val key = key()
        val old = slots[key]
        val slot = if (old != null && old.keys.contentEquals(keys)) old else {
            if (old != null) leave(old)
            Slot(keys, calculation()).also { s -> (s.value as? SlotObserver)?.let { entering.add(it) } }
        }
        seen[key] = slot
        return slot.value as T
    }

    override fun rememberedValue(): Any? {
        val key = key()
        lastKey = key
        val slot = slots[key] ?: return Composer.Empty
        seen[key] = slot
        return slot.value
    }

    override fun updateRememberedValue(value: Any?) {
        val key = lastKey ?: key()
        slots[key]?.takeIf { it.value !== value }?.let { leave(it) }
        seen[key] = Slot(emptyArray(), value)
        (value as? SlotObserver)?.let { entering.add(it) }
    }

    // Every pass runs the whole content, so nothing is ever skipped and every argument counts as
    // changed.
    override fun changed(value: Any?) = true
    override fun shouldExecute(parametersChanged: Boolean, flags: Int) = true
    override fun shouldExecute(flags: Int, parametersChanged: Boolean) = true
    override fun skipToGroupEnd() {}

    @Suppress("UNCHECKED_CAST")
    override fun <T> consume(key: CompositionLocal<T>): T =
        if (locals.containsKey(key)) locals[key] as T else key.defaultValue()

    /** Runs [content] with [values] provided to it. */
    fun provide(values: Array<out ProvidedValue<*>>, content: () -> Unit) {
        val outer = locals
        locals = outer + values.map { it.local to it.value }
        try {
            content()
        } finally {
            locals = outer
        }
    }

    /** The locals in force here, as a map a later pass can provide again. */
    override fun currentLocals(): Map<CompositionLocal<*>, Any?> = locals

    /** Adds [node] under the open node; with [content], the nodes it emits go under [node]. */
    fun emit(node: UiNode, content: (() -> Unit)? = null): UiNode {
        open.last().children.add(node)
        if (content != null) {
            open.add(node)
            try {
                content()
            } finally {
                open.removeAt(open.size - 1)
            }
        }
        return node
    }

    /** Opens a node that stays open until [endNode] (the compiled form's node groups). */
    fun startNode(node: UiNode) {
        open.last().children.add(node)
        open.add(node)
    }

    fun endNode() {
        // Never pops the root, so an unmatched end is ignored.
        if (open.size > 1) open.removeAt(open.size - 1)
    }

    /** The compiled form's node group (a row, column or box laid out inline). */
    override fun startReusableNode() = startNode(UiNode("Layout"))

    override fun end(isNode: Boolean) {
        if (isNode) endNode()
    }

    /** Runs [content] with its nodes going to a detached node, and returns that node. */
    fun capture(content: () -> Unit): UiNode = UiNode("Slot").also { emitDetached(it, content) }

    private fun emitDetached(node: UiNode, content: () -> Unit) {
        open.add(node)
        try {
            content()
        } finally {
            open.removeAt(open.size - 1)
        }
    }

    init {
        all.add(this)
    }

    companion object {
        /** The composition running its content on this thread, if any. */
        var current: Composition? = null
            private set

        /** Live compositions, newest last (states may be written from any thread). */
        val all = java.util.concurrent.CopyOnWriteArrayList<Composition>()

        /** A state was written: every live composition runs again. */
        fun stateWritten() {
            all.forEach { it.invalidate() }
        }
    }
}

/** The composition of the composable being run. */
val currentComposer: Composition
    get() = Composition.current ?: error("not in a composition")

/** One node of what the content shows. */
class UiNode(val kind: String) {
    var text: String? = null
    var label: String? = null
    var value: String? = null
    var enabled: Boolean = true
    var readOnly: Boolean = false
    var checked: Boolean? = null
    var onClick: (() -> Unit)? = null
    var onValueChange: ((String) -> Unit)? = null
    var onCheckedChange: ((Boolean) -> Unit)? = null
    val children = ArrayList<UiNode>()

    /** The texts of this node and its descendants, in order. */
    fun texts(): List<String> = listOfNotNull(text) + children.flatMap { it.texts() }

    override fun toString() = buildString {
        append(kind)
        text?.let { append(" \"").append(it).append('"') }
        label?.let { append(" label=\"").append(it).append('"') }
        value?.let { append(" value=\"").append(it).append('"') }
        checked?.let { append(" checked=").append(it) }
        if (!enabled) append(" disabled")
        if (readOnly) append(" read-only")
        if (onClick != null) append(" clickable")
    }
}

@Composable
fun <T> remember(calculation: () -> T): T = currentComposer.remembered(emptyArray(), calculation)

@Composable
fun <T> remember(key1: Any?, calculation: () -> T): T = currentComposer.remembered(arrayOf(key1), calculation)

@Composable
fun <T> remember(key1: Any?, key2: Any?, calculation: () -> T): T =
    currentComposer.remembered(arrayOf(key1, key2), calculation)

@Composable
fun <T> remember(vararg keys: Any?, calculation: () -> T): T = currentComposer.remembered(keys, calculation)

private class LaunchedJob(val composition: Composition, val block: suspend CoroutineScope.() -> Unit) : SlotObserver {
    var job: Job? = null
    override fun onEnter() {
        job = composition.scope.launch(block = block)
    }

    override fun onLeave() {
        job?.cancel()
    }
}

/** Runs [block] when it enters the composition and again (cancelling the last run) when [keys] change. */
@Composable
fun LaunchedEffect(vararg keys: Any?, block: suspend CoroutineScope.() -> Unit) {
    val composition = currentComposer
    composition.remembered(keys) { LaunchedJob(composition, block) }
}

class DisposableEffectScope {
    inline fun onDispose(crossinline onDisposeEffect: () -> Unit): DisposableEffectResult =
        object : DisposableEffectResult {
            override fun dispose() = onDisposeEffect()
        }
}

interface DisposableEffectResult {
    fun dispose()
}

private class DisposableJob(val effect: DisposableEffectScope.() -> DisposableEffectResult) : SlotObserver {
    var result: DisposableEffectResult? = null
    override fun onEnter() {
        result = DisposableEffectScope().effect()
    }

    override fun onLeave() {
        result?.dispose()
    }
}

/** Runs [effect] when it enters and when [keys] change; its onDispose runs before a rerun and on leaving. */
@Composable
fun DisposableEffect(vararg keys: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) {
    currentComposer.remembered(keys) { DisposableJob(effect) }
}

@Composable
fun rememberCoroutineScope(): CoroutineScope = currentComposer.scope
