// Stand-in for AndroidX LiveData internals under obfuscated names in androidx.lifecycle: a0_2 a
// LiveData source (f observes it forever), b0_2 a mediator's source (the LiveData and its observer
// b, to which it hands each value), c0_2 a LiveData read through d (its value), d0_2 an Observer. They hand on to the served
// LiveData.
package androidx.lifecycle

abstract class a0_2<T> : LiveData<T>() {
    fun f(observer: Observer<in T>) = observeForever(observer)
}

class b0_2<T>(@JvmField val a: a0_2<T>, @JvmField val b: Observer<in T>) : Observer<T> {
    override fun onChanged(value: T) = b.onChanged(value)
}

abstract class c0_2<T> : LiveData<T>() {
    fun d(): T? = value
}

interface d0_2<T> : Observer<T>
