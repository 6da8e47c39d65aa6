// Stand-in for a LifecycleOwner under the obfuscated name androidx.lifecycle.t_2: h() is its
// lifecycle, whose f removes an observer.
package androidx.lifecycle

interface t_2 {
    fun h(): LifecycleView

    class LifecycleView(private val lifecycle: Lifecycle) {
        fun f(observer: LifecycleObserver) = lifecycle.removeObserver(observer)

        fun e(observer: LifecycleObserver) = lifecycle.addObserver(observer)
    }
}
