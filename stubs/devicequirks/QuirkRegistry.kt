// Stand-in for CameraX's device quirks (CameraX is not served): the stand-in device has none.
package devicequirks

object QuirkRegistry {
    class Quirks(private val all: List<Any>) {
        /** The quirk of the given class, or null when the device does not have it. */
        fun <T> get(type: Class<T>): T? = all.firstOrNull { type.isInstance(it) }?.let { type.cast(it) }
    }

    val quirks = Quirks(emptyList())
}
