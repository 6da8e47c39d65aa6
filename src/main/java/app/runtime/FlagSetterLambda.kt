package app.runtime

/**
 * Sets the enabled flag on [state] and invokes its change callback, if any.
 */
class FlagSetterLambda(
    @JvmField val state: SwitchableCallback,
    @JvmField val enabled: Boolean,
) : kotlin.jvm.internal.Lambda<Any?>(0), ea.a_2 {


    override fun invoke(): Any? {
        // The flag is set before the callback runs, so the callback sees the new value. A null
        // callback is skipped.
        state.a = enabled
        (state.c as ea.a_2?)?.invoke()

        return Unit
    }
}
