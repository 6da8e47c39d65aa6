/*
 * Moves a slider state to oldValue and applies targetValue as the scale. When the two values
 * differ, it first stops the state and retargets the animator. It then waits for idle before
 * finishing.
 */
package app.ui2

import jobs.StateTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ValueUpdateJob(
	@JvmField val oldValue: Any?,
	@JvmField val newValue: Any?,
	@JvmField val subject: SliderState,
	@JvmField val controller: SliderAnimator,
	@JvmField val targetValue: Float
) : suspend (CoroutineScope) -> Unit {

	override suspend fun invoke(scope: CoroutineScope) {
		if (oldValue != newValue) {
			subject.stop()
		} else {
			subject.callbackRef = null
			// With equal values and the current value already at oldValue, the job ends here
			// without waiting.
			if (subject.currentValue.value == oldValue) return
		}
		if (oldValue != newValue) {
			controller.update(oldValue)
			controller.reset(0L)
			subject.targetValue.value = oldValue
			controller.setTarget(targetValue)
		}
		subject.setScale(targetValue)
		if (subject.runner.isRunning()) {
			scope.launch(block = StateTask(subject, 2))
		} else {
			subject.lastTime = Long.MIN_VALUE
		}
		subject.waitIdle()
		subject.finish()
	}
}
