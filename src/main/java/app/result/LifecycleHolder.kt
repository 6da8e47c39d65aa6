/*
 * Pairs a Lifecycle with a mutable list of untyped entries.
 */
package app.result

import androidx.lifecycle.Lifecycle

internal class LifecycleHolder(val lifecycle: Lifecycle) {
    val entries = ArrayList<Any>()
}
