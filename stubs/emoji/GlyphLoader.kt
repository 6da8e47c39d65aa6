// Stand-in for emoji2's EmojiCompat under an invented name: its load state (0 loading, 1 loaded,
// 2 failed) and callbacks told once loading is done. Nothing loads here: it counts as loaded once
// onLoaded is called.
package emoji

class GlyphLoader private constructor() {
    private var state = 0
    private val callbacks = ArrayList<Runnable>()

    fun getLoadState(): Int = state

    fun registerCallback(callback: Runnable) {
        // Runs the callback at once when loaded, where EmojiCompat posts it to the main thread.
        if (state == 1) callback.run() else callbacks.add(callback)
    }

    fun onLoaded() {
        state = 1
        callbacks.toList().forEach { it.run() }
        callbacks.clear()
    }

    companion object {
        private val instance = GlyphLoader()

        @JvmStatic
        fun get() = instance
    }
}
