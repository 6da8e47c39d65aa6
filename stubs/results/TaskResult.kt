// Stand-in for a task's result value under the invented name results.TaskResult.
package results

class TaskResult(@JvmField val value: Any?)
