// Stand-in for a deferred Play Billing action (invented name): what a cancel runs.
package billinglog

fun interface DeferredAction {
    operator fun invoke()
}
