/*
 * Packs two kinds of effect into one lambda. Each constructor fixes `kind` and fills the shared
 * fields, and `invoke` casts those fields back for that kind. Kind 0 registers a result callback
 * and stores the registration in the holder, and kind 1 adds a view and calls `j` on it. Each
 * branch returns an `x0_2` built from the holder or the view.
 */
package app.runtime

import app.ui.x0_2
import app.view.n_2
import c6.x_2
import i2.z0_2
import t4.m_2
import x4.a0_2
import x4.w_2

/**
 * Effect lambda that either registers a result callback with a registry or attaches a view,
 * and returns the matching dispose handle.
 */
class ViewAttachLambda : kotlin.jvm.internal.Lambda<Any?>, ea.c_2 {
    /**
     * 0 means register a result callback, and 1 means attach a view.
     */
    @JvmField
    val kind: Int

    @JvmField
    val owner: Any?

    @JvmField
    val factory: Any?

    @JvmField
    val label: String?

    @JvmField
    val config: Any?

    @JvmField
    val handler: Any?

    constructor(
        holder: RegistrationHolder,
        registry: n_2,
        key: String?,
        contract: x_2,
        currentOnResult: z0_2,
    ) : super(1) {
        // Kind 0 registers a result callback.
        kind = 0
        owner = holder
        factory = registry
        label = key
        config = contract
        handler = currentOnResult
    }

    override fun invoke(scope: Any?): Any? = when (kind) {
        0 -> {
            val holder = owner as RegistrationHolder
            val registry = factory as n_2
            val contract = config as x_2
            val currentOnResult = handler as z0_2
            // The callback reads `currentOnResult` on each delivery, so the latest stored result
            // function runs.
            val callback = MultiCallback(0, currentOnResult)
            holder.registration = registry.c(label, contract, callback)
            x0_2(1, holder)
        }

        else -> {
            val parent = owner as w_2
            // The view is added to `h0` before `j` is called on it.
            parent.h0.addView(parent, parent.i0)
            val viewFactory = factory as ea.a_2
            val callbacks = config as a0_2
            val state = handler as m_2
            parent.j(viewFactory, callbacks, label, state)
            x0_2(14, parent)
        }
    }

    constructor(
        view: w_2,
        factory: ea.a_2,
        callbacks: a0_2,
        label: String?,
        state: m_2,
    ) : super(1) {
        // Kind 1 attaches a view.
        kind = 1
        owner = view
        this.factory = factory
        config = callbacks
        this.label = label
        handler = state
    }
}
