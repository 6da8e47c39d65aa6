// Stand-in for the Compose runtime's state and CompositionLocals (androidx.compose.runtime):
// a state write makes every live Composition run again on the main looper; CompositionLocals
// are provided per Composition and read back by consume.
package androidx.compose.runtime

import kotlin.reflect.KProperty
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface State<out T> {
    val value: T
}

interface MutableState<T> : State<T> {
    override var value: T
    operator fun component1(): T = value
    operator fun component2(): (T) -> Unit = { value = it }
}

interface IntState : State<Int> {
    val intValue: Int
}

interface MutableIntState : IntState, MutableState<Int> {
    override var intValue: Int
}

/** The state object behind every state the stand-in hands out. */
open class SnapshotState<T>(initial: T) : MutableState<T> {
    @Volatile
    private var current: T = initial

    override var value: T
        get() = current
        set(value) {
            if (current != value) {
                current = value
                // Every live composition reruns, not just those that read this state as in real
                // Compose.
                Composition.stateWritten()
            }
        }

    override fun toString() = "State($current)"
}

class SnapshotIntState(initial: Int) : SnapshotState<Int>(initial), MutableIntState {
    override var intValue: Int
        get() = value
        set(v) {
            value = v
        }
}

/** Every state handed out is also the compiled code's state names (runtime.ValueState). */
@Suppress("UNCHECKED_CAST")
fun <T> mutableStateOf(value: T): MutableState<T> = runtime.ValueState(value) as MutableState<T>

fun mutableIntStateOf(value: Int): MutableIntState = SnapshotIntState(value)

operator fun <T> State<T>.getValue(thisObj: Any?, property: KProperty<*>): T = value

operator fun <T> MutableState<T>.setValue(thisObj: Any?, property: KProperty<*>, value: T) {
    this.value = value
}

/** Follows the flow's value: the state changes (and the content runs again) on each emission. */
@Composable
fun <T> StateFlow<T>.collectAsState(): State<T> = collectAsState(value)

@Composable
fun <T : R, R> Flow<T>.collectAsState(initial: R): State<R> {
    val state = remember(this) { mutableStateOf(initial) }
    LaunchedEffect(this) { collect { state.value = it } }
    return state
}

/** Animations jump to their end here, so a frame is just the next tick of the main looper's clock. */
suspend fun <R> withFrameNanos(onFrame: (frameTimeNanos: Long) -> R): R {
    // A fixed 16 ms delay takes the place of waiting for a frame.
    delay(16)
    return onFrame(System.nanoTime())
}

suspend fun <R> withFrameMillis(onFrame: (frameTimeMillis: Long) -> R): R = withFrameNanos { onFrame(it / 1_000_000) }

abstract class CompositionLocal<T>(private val defaultFactory: () -> T) {
    fun defaultValue(): T = defaultFactory()

    val current: T
        @Composable get() = currentComposer.consume(this)
}

open class ProvidableCompositionLocal<T>(defaultFactory: () -> T) : CompositionLocal<T>(defaultFactory) {
    infix fun provides(value: T) = ProvidedValue(this, value)
}

class ProvidedValue<T>(val local: CompositionLocal<T>, val value: T)

fun <T> compositionLocalOf(defaultFactory: () -> T): ProvidableCompositionLocal<T> = ProvidableCompositionLocal(defaultFactory)

fun <T> staticCompositionLocalOf(defaultFactory: () -> T): ProvidableCompositionLocal<T> =
    ProvidableCompositionLocal(defaultFactory)

@Composable
fun CompositionLocalProvider(vararg values: ProvidedValue<*>, content: @Composable () -> Unit) {
    currentComposer.provide(values, content)
}
