// Stand-in for AndroidX Lifecycle's event observer under obfuscated names in androidx.lifecycle: n_2
// the Lifecycle.Event (a its target state, from the served enum) and r_2 LifecycleEventObserver (of a
// t_2 owner).
package androidx.lifecycle

enum class n_2 {
    ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY;

    fun a(): Lifecycle.State = Lifecycle.Event.valueOf(name).targetState
}

fun interface r_2 {
    fun onStateChanged(source: t_2, event: n_2)
}
