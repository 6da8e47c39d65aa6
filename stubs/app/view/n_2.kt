// Stand-in for androidx.activity's ActivityResultRegistry under the obfuscated name app.view.n_2:
// c registers a callback under a key until the registration is dropped.
package app.view

class n_2 {
    private val callbacks = HashMap<String?, i5.d_2>()

    /**
     * Contract ignored, unlike ActivityResultRegistry.
     */
    fun c(key: String?, contract: c6.x_2, callback: i5.d_2): Registration {
        callbacks[key] = callback
        return Registration(key)
    }

    inner class Registration(private val key: String?) {
        fun unregister() {
            callbacks.remove(key)
        }
    }
}
