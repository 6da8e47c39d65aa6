// Stand-in for a Compose runtime callback under the invented name runtime.PendingAction.
package runtime

fun interface PendingAction {
    operator fun invoke()
}
