// Stand-in for CameraX's TagBundle under an invented name: EMPTY has no tags.
package app.cameraimpl

class Tags private constructor(val values: Map<String, Any?>) {
    companion object {
        @JvmField
        val EMPTY = Tags(emptyMap())
    }
}
