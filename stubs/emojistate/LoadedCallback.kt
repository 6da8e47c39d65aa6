// Stand-in for emoji2-compose's load callback under an invented name: sets the state true once
// emoji are loaded.
package emojistate

class LoadedCallback(val state: runtime.ValueHolder, val owner: Any?) : Runnable {
    override fun run() {
        (state as runtime.Holders.MutableHolder).value = true
    }
}
