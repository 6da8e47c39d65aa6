package app.mainthread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

/**
 * Creates handlers for a looper.
 *
 * On API 28 and newer the handler comes from `Handler.createAsync`, looked up
 * through reflection. On older versions the three-argument constructor
 * (looper, callback, async flag) is used with the async flag set, and a plain
 * handler is returned when that constructor does not exist.
 */
object MainHandlerFactory {
    /**
     * Not read anywhere in this object.
     */
    const val DEFAULT_VALUE = 0

    @Volatile
    private var choreographer: Choreographer? = null

    init {
        // Built once for the main looper; a failure is ignored.
        runCatching { HandlerWrapper(create(Looper.getMainLooper())) }.getOrNull()
    }

    fun create(looper: Looper): Handler {
        // Build.VERSION_CODES.P is API 28; older versions go through the three-argument
        // constructor.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            createAsyncHandlerUsingHiddenApi(looper)
        } else {
            createAsyncHandlerUsingSupportedConstructor(looper)
        }
    }

    private fun createAsyncHandlerUsingHiddenApi(looper: Looper): Handler {
        // A missing method throws NoSuchMethodException here; nothing catches it, so create fails
        // on such devices.
        val createAsync = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
        return createAsync.invoke(null, looper) as Handler
    }

    private fun createAsyncHandlerUsingSupportedConstructor(looper: Looper): Handler {
        val constructor = try {
            Handler::class.java.getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                Boolean::class.javaPrimitiveType,
            )
        } catch (e: NoSuchMethodException) {
            // When the constructor is missing, the returned handler is not asynchronous.
            return Handler(looper)
        }

        // The null is the callback and true is the async flag, in the constructor's parameter
        // order.
        return constructor.newInstance(looper, null, true)
    }
}
