// Stand-in for compose.ui's popup offset default (no offset) under an invented name.
package app.camera

class DefaultOffset private constructor() : () -> Any? {
    override fun invoke(): Any? = app.unit.PixelOffset(0L)

    companion object {
        @JvmField
        val INSTANCE = DefaultOffset()
    }
}
