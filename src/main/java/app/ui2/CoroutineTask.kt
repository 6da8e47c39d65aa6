package app.ui2

import kotlinx.coroutines.coroutineScope
import records.Record
import storage.StorageHandler

/**
 * One of three suspend blocks, chosen by [kind]; the fields hold what the chosen block works on.
 */
class CoroutineTask private constructor(
	@JvmField val kind: Int,
	@JvmField val subject: Any?,
	@JvmField val payload: Any?,
	@JvmField val owner: Any?
) : suspend () -> Any? {

	/**
	 * Kind 0 runs a SliderUpdateTask in its own coroutine scope and releases the animator once
	 * that scope completes.
	 */
	constructor(animator: SliderAnimator, state: SliderState, value: Any?) : this(0, state, value, animator)

	/**
	 * Kind 1 snaps the state to value; the parameter order differs from kind 0 only so the two
	 * overloads can be told apart.
	 */
	constructor(state: SliderState, value: Any?, animator: SliderAnimator) : this(1, state, value, animator)

	/**
	 * Kind 2 hands the record and block to the handler and returns whatever process returns.
	 */
	constructor(handler: StorageHandler, record: Record, block: suspend (Any?) -> Any?) : this(2, record, block, handler)

	@Suppress("UNCHECKED_CAST")
	override suspend fun invoke(): Any? {
		when (kind) {
			0 -> {
				val animator = owner as SliderAnimator
				coroutineScope(SliderUpdateTask(subject as SliderState, payload, animator))
				// Release runs only on normal completion; if the scope throws or is cancelled, the
				// animator is not released here.
				animator.release()
				return Unit
			}
			1 -> {
				val state = subject as SliderState
				val animator = owner as SliderAnimator
				val value = payload
				state.endAnimation()
				val target = state.targetValue
				// Long.MIN_VALUE marks that no frame time has been recorded yet.
				state.lastTime = Long.MIN_VALUE
				state.setScale(0f)
				val current = state.currentValue.value
				// Negative markers describe how the value relates to the current and target values;
				// only -3f (neither of them) waits until the state is idle.
				val marker = if (value == current) {
					-4f
				} else if (value == target.value) {
					-5f
				} else {
					-3f
				}
				animator.update(value)
				animator.reset(0L)
				target.value = value
				state.setScale(0f)
				state.applyValue(value)
				animator.setTarget(marker)
				if (marker == -3f) {
					// Only a value matching neither current nor target waits for idle before the
					// animator is released.
					state.waitIdle()
				}
				animator.release()
				return Unit
			}
			else -> return (owner as StorageHandler).process(subject as Record, payload as suspend (Any?) -> Any?)
		}
	}
}
