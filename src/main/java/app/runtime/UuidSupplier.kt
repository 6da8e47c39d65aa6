package app.runtime

import java.util.UUID

/**
 * Zero-argument supplier that yields either a random UUID string or null, depending on [kind].
 */
class UuidSupplier(
    arity: Int,
    @JvmField val kind: Int,
) : kotlin.jvm.internal.Lambda<Any?>(arity), ea.a_2 {

    override fun invoke(): Any? = when (kind) {
        // A new random UUID is made on every call.
        0 -> UUID.randomUUID().toString()
        1 -> null
        else -> null
    }

    companion object {
        @JvmField
        val RANDOM_UUID_GENERATOR = UuidSupplier(0, 0)

        /**
         * NULL_FIRST and NULL_SECOND both yield null but are separate instances.
         */
        @JvmField
        val NULL_FIRST = UuidSupplier(0, 1)

        @JvmField
        val NULL_SECOND = UuidSupplier(0, 2)
    }
}
