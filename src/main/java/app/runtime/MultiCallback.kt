/*
 * Routes many unrelated callback interfaces through a single object that holds an integer selector
 * and one target. Each override casts `target` to the type that path needs and forwards to it, and
 * several overrides branch on `kind`, so a `kind` and `target` pair fits only the interface it was
 * built for. The main paths set completers for futures, release images from readers, run
 * transactions on the event store, send a gzip JSON POST request, and forward deferred providers.
 * `target` is fixed at construction and is shared by every method.
 */
package app.runtime

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.util.Base64
import android.util.Log

import androidx.concurrent.futures.CallbackToFutureAdapter

import app.view.p_2

import com.google.crypto.tink.shaded.protobuf.d_2
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import com.google.firebase.crashlytics.internal.common.Utils
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker
import com.google.firebase.encoders.EncodingException
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider

import f0.d0_2
import f0.e1_2
import f0.f1_2
import f0.j0_2

import app.compose.l1_2

import i2.z0_2

import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

import l7.t_2
import l7.w_2

import la.a0_2

import net.meldanor.android.MainActivity

import okhttp3.Call
import okhttp3.EventListener
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.sse.EventSource
import okhttp3.sse.EventSourceListener
import okhttp3.sse.EventSources

import org.json.JSONException

import camera.s1_2

import compat.v_2

import z.s_2
import z.x0_2

/**
 * Shared callback whose behaviour is selected by [kind] and which acts on [target].
 */
class MultiCallback(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
) : e.b_2, Deferred.DeferredHandler<Any?>, r8.b_2, e1_2, CallbackToFutureAdapter.Resolver<Any?>,
    EventSource.Factory, EventListener.Factory, i5.d_2, u7.b_2, i0.a_2 {


    /**
     * Reads the function out of the holder's `value` on each call, so a callback stored in the
     * holder later is the one that runs.
     */
    override fun a(value: Any?) {
        ((target as z0_2).value as ea.c_2).invoke(value)
    }


    override fun apply(input: Any?): s8.a_2 =
        (target as io.ktor.network.sockets.b_2).invoke(input) as s8.a_2

    override fun b(): Boolean {
        // Returns the current loading state of the activity's session view model.
        val viewModel = (target as MainActivity).sessionViewModel
        return viewModel.isLoading.value as Boolean
    }


    /**
     * Each branch stores the completer or hands it to other code, then returns a label string for
     * the future.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? = when (kind) {
        8 -> {
            val repository: j0_2 = target as j0_2
            // The completer is written under the repository's lock object `a`, the same lock the
            // shutdown branch below holds while it reads and sets `d`.
            synchronized(repository.a) { repository.e = completer }
            "CameraRepository-deinit"
        }

        10 -> {
            val future: n0.j_2 = target as n0.j_2
            future.p = completer
            "SettableFuture hashCode: " + future.hashCode()
        }

        11 -> {
            val surfaceOutput: n0.l_2 = target as n0.l_2
            surfaceOutput.b0 = completer
            "SurfaceOutputImpl close future complete"
        }

        16 -> {
            val session: s.l_2 = target as s.l_2
            // The completer goes to a task posted on the session's executor `c` and is not used on
            // the calling thread.
            session.c.execute(p_2(20, session, completer))
            "updateSessionConfigAsync"
        }

        18 -> {
            val availability: l1_2 = target as l1_2
            (availability.M as Executor).execute(p_2(25, availability, completer))
            "FetchData for CameraAvailability"
        }

        25 -> {
            (target as v_2).k.set(completer)
            "textureViewImpl_waitForNextFrame"
        }

        27 -> {
            val listener: s.j_2 = target as s.j_2
            listener.c = completer
            "RequestCompleteListener[$listener]"
        }

        else -> {
            val cameraX: s_2 = target as s_2
            cameraX.n.e()
            val repository: j0_2 = cameraX.a
            // Under the repository lock, an empty camera map `b` gives the existing deinit future
            // `d`, or `i0.k_2.B` when there is none. Otherwise one deinit future is created and
            // reused, every camera moves from `b` to `c`, and `b` is cleared.
            val future: s8.a_2 = synchronized(repository.a) {
                if (repository.b.isEmpty()) {
                    repository.d ?: i0.k_2.B
                } else {
                    var deinitFuture = repository.d
                    if (deinitFuture == null) {
                        // A kind-8 callback on the same repository, whose `attachCompleter` stores
                        // the completer in `repository.e`.
                        deinitFuture = a0_2.t(MultiCallback(8, repository))
                        repository.d = deinitFuture
                    }
                    repository.c.addAll(repository.b.values)
                    for (camera: d0_2 in repository.b.values as Collection<d0_2>) {
                        // Each camera's `a()` future gets a listener built from the repository and
                        // that camera.
                        camera.a().addListener(p_2(5, repository, camera), ga.a_2.p())
                    }
                    repository.b.clear()
                    deinitFuture
                }
            }
            // The outer completer is handed on only when the chosen future finishes, and the
            // listener runs on `cameraX.d`.
            future.addListener(u0.s_2(3, cameraX, completer), cameraX.d)
            "CameraX shutdownInternal"
        }
    }

    /**
     * Gives the same `EventListener` instance for every call.
     */
    override fun create(call: Call): EventListener =
        target as EventListener

    /**
     * Dispatches on kind; any kind other than 3, 4 or 5 falls through to
     * CrashlyticsWorker.e.
     */
    @Throws(InterruptedException::class, ExecutionException::class, JSONException::class)
    override fun d(task: r8.j_2): Any? = when (kind) {
        3 -> SessionReportingCoordinator.b(
            target as SessionReportingCoordinator,
            task
        )

        4 -> Utils.a(target as CountDownLatch, task)
        5 -> CrashlyticsWorker.d(target as Runnable, task)
        else -> CrashlyticsWorker.e(target as r8.i, task)
    }

    /**
     * Kind 7 takes any image left in the reader and closes it. Other kinds pass the image to
     * `zslControl.c`. A null image is skipped in both cases.
     */
    override fun e(reader: f1_2) {
        when (kind) {
            7 -> {
                try {
                    val image = reader.e()
                    if (image != null) {
                        sc.j_2.l()
                        h8.a_2.R("CaptureNode", "Discarding ImageProxy which was inadvertently acquired: $image")
                        image.close()
                    }
                } catch (ignored: IllegalStateException) {
                }
            }

            else -> {
                val zslControl: s1_2 = target as s1_2

                try {
                    val image: x0_2? = reader.e()
                    if (image != null) {
                        zslControl.c.l(image)
                    }
                } catch (ex: IllegalStateException) {
                    h8.a_2.s(
                        "ZslControlImpl",
                        "Failed to acquire latest image IllegalStateException = " + ex.message
                    )
                }
            }
        }
    }

    /**
     * Builds a new factory from the client on each call.
     */
    override fun newEventSource(request: Request, listener: EventSourceListener): EventSource =
        EventSources.createFactory(target as OkHttpClient).newEventSource(request, listener)

    override fun handle(provider: Provider<Any?>) {
        when (kind) {
            1 -> CrashlyticsNativeComponentDeferredProxy.b(
                target as CrashlyticsNativeComponentDeferredProxy,
                provider
            )

            else -> RemoteConfigDeferredProxy.a(target as CrashlyticsRemoteConfigListener, provider)
        }
    }

    /**
     * Under the lock `u2.k_2.c`, copies the shared list without the first element equal to
     * `target` and assigns the copy to `u2.k_2.h`. The old list is never changed, so code holding
     * it still sees every entry.
     */
    fun removeSelfFromPending() {
        val observer: ea.e_2 = target as ea.e_2
        synchronized(u2.k_2.c) {
            val current = u2.k_2.h as Iterable<Any?>
            val remaining = ArrayList<Any?>(q9.m_2.d0(current, 10))
            var removed = false
            for (element in current) {
                var keep = true
                // Only the first matching entry is dropped
                if (!removed && element == observer) {
                    removed = true
                    keep = false
                }
                if (keep) {
                    remaining.add(element)
                }
            }
            u2.k_2.h = remaining
        }
    }

    @Throws(IOException::class)
    fun sendRequest(request: b8.b_2): d_2 {
        val backend = target as k7.b_2
        val url: URL = request.B as URL
        val requestTag = "TRuntime." + "CctTransportBackend"
        if (Log.isLoggable(requestTag, Log.INFO)) {
            Log.i(requestTag, String.format("Making request to: %s", url))
        }
        val connection: HttpURLConnection = url.openConnection() as HttpURLConnection
        connection.connectTimeout = 30000
        // The connect timeout is fixed at 30000 ms, and the read timeout comes from the backend's
        // `g`.
        connection.readTimeout = backend.g
        connection.doOutput = true
        connection.instanceFollowRedirects = false
        connection.requestMethod = "POST"
        connection.setRequestProperty("User-Agent", "datatransport/3.3.0 android/")
        connection.setRequestProperty("Content-Encoding", "gzip")
        connection.setRequestProperty("Content-Type", "application/json")
        connection.setRequestProperty("Accept-Encoding", "gzip")
        val apiKey = request.A as String?
        if (apiKey != null) {
            connection.setRequestProperty("X-Goog-Api-Key", apiKey)
        }

        try {
            connection.outputStream.use { outputStream ->
                GZIPOutputStream(outputStream).use { stream ->
                    backend.a.encode(
                        (request.C as l7.n_2),
                        BufferedWriter(OutputStreamWriter(stream))
                    )
                }
            }
        } catch (ex: ConnectException) {
            sc.j_2.D("CctTransportBackend", "Couldn't open connection, returning with 500", ex)
            return d_2(500, null, 0L)
        } catch (ex: UnknownHostException) {
            sc.j_2.D("CctTransportBackend", "Couldn't open connection, returning with 500", ex)
            return d_2(500, null, 0L)
        } catch (ex: EncodingException) {
            sc.j_2.D("CctTransportBackend", "Couldn't encode request, returning with 400", ex)
            return d_2(400, null, 0L)
        } catch (ex: IOException) {
            sc.j_2.D("CctTransportBackend", "Couldn't encode request, returning with 400", ex)
            return d_2(400, null, 0L)
        }

        // Reading the response code sits outside the try, so an `IOException` here reaches the
        // caller.
        val responseCode: Int = connection.responseCode
        val statusTag = "TRuntime." + "CctTransportBackend"
        if (Log.isLoggable(statusTag, Log.INFO)) {
            Log.i(statusTag, String.format("Status Code: %d", responseCode))
        }
        sc.j_2.q("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"))
        sc.j_2.q("CctTransportBackend", "Content-Encoding: %s", connection.getHeaderField("Content-Encoding"))
        if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
            if (responseCode != 200) {
                return d_2(responseCode, null, 0L)
            }
            return connection.inputStream.use { inputStream ->
                val stream = if ("gzip" == connection.getHeaderField("Content-Encoding")) {
                    GZIPInputStream(inputStream)
                } else {
                    inputStream
                }
                stream.use {
                    val nextRequestWaitMillis: Long = w_2.a(BufferedReader(InputStreamReader(it))).a
                    d_2(responseCode, null, nextRequestWaitMillis)
                }
            }
        }
        return d_2(responseCode, URL(connection.getHeaderField("Location")), 0L)
    }

    override fun execute(): Any? = when (kind) {
        20 -> {
            val store = (target as t_2).i as t7.h_2
            val database: SQLiteDatabase = store.f()
            // In each transaction below, `endTransaction` in the `finally` block rolls back unless
            // `setTransactionSuccessful` was reached.
            database.beginTransaction()

            try {
                // Clears every dropped-event count and records the clock's current time from
                // `store.A` as the last metrics upload, both in one transaction.
                database.compileStatement("DELETE FROM log_event_dropped").execute()
                database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.A.a())
                    .execute()
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }

            null
        }

        21 -> {
            val store = target as t7.h_2
            p7.a_2.e
            val metricsBuilder = a9.s_2(11, false)
            metricsBuilder.A = null
            metricsBuilder.B = ArrayList<Any?>()
            metricsBuilder.C = null
            metricsBuilder.H = ""
            val droppedCounts = HashMap<Any?, Any?>()
            val database: SQLiteDatabase = store.f()
            database.beginTransaction()

            val metrics = try {
                // Streams the dropped-event rows through the callback, which fills `droppedCounts`
                // and `metricsBuilder`, and returns the built `p7.a_2`.
                val result = t7.h_2.G(
                    database.rawQuery(
                        "SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                        arrayOfNulls<String>(0)
                    ),
                    com.google.firebase.crashlytics.internal.concurrency.a_2(store, droppedCounts, metricsBuilder, 6)
                ) as p7.a_2
                database.setTransactionSuccessful()
                result
            } finally {
                database.endTransaction()
            }

            metrics
        }

        22 -> {
            val store = target as t7.h_2
            // Example: with a clock of 1,000,000 and `store.C.d` of 600,000, the cutoff is
            // 400,000, so events older than that are reported and then deleted.
            val cutoff: Long = store.A.a() - store.C.d
            val database: SQLiteDatabase = store.f()
            database.beginTransaction()

            val deleted = try {
                val args = arrayOf(cutoff.toString())
                val cursor: Cursor = database.rawQuery(
                    "SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
                    args
                )

                try {
                    while (cursor.moveToNext()) {
                        val count: Int = cursor.getInt(0)
                        val transportName = cursor.getString(1)
                        // Each transport's old-event count is recorded as `MESSAGE_TOO_OLD` before
                        // the rows are removed.
                        store.B(count, p7.c_2.MESSAGE_TOO_OLD, transportName)
                    }
                } finally {
                    cursor.close()
                }

                // The same argument array is used for the count query and the delete, so both
                // cover the same rows inside this transaction.
                val deletedCount: Int = database.delete("events", "timestamp_ms < ?", args)
                database.setTransactionSuccessful()
                deletedCount
            } finally {
                database.endTransaction()
            }

            // Returns the number of event rows deleted.
            deleted
        }

        else -> {
            val uploader = target as a9.s_2
            val database: SQLiteDatabase = (uploader.B as t7.h_2).f()
            database.beginTransaction()

            val contexts = try {
                // The join keeps only transport contexts that have at least one stored event, and
                // `distinct` lists each such context once.
                val cursor: Cursor = database.rawQuery(
                    "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                    arrayOfNulls<String>(0)
                )

                val list = try {
                    val result = ArrayList<Any?>()

                    while (cursor.moveToNext()) {
                        val builder = m7.l_2.a()
                        builder.z(cursor.getString(1))
                        builder.C = w7.a_2.b(cursor.getInt(2))
                        val extras = cursor.getString(3)
                        // Extras are stored as Base64 text, and a null column gives null extras.
                        builder.B = if (extras == null) null else Base64.decode(extras, Base64.DEFAULT)
                        result.add(builder.i())
                    }
                    result
                } finally {
                    cursor.close()
                }

                database.setTransactionSuccessful()
                list
            } finally {
                database.endTransaction()
            }

            // The context calls run only after the transaction has ended, so the database is no
            // longer inside the transaction while `r` runs.
            for (context in contexts) {
                (uploader.C as p4.k_2).r(context as m7.l_2, 1, false)
            }

            null
        }
    }
}
