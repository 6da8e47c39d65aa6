// Stand-in for a signal-handling session under the invented name signals.SignalSession.
package signals

fun interface SignalSession {
    fun onSignal(signal: signaltypes.Signal)
}
