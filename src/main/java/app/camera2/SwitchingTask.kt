/*
 * Gathers camera-session, renderer, barcode and event-store callbacks behind one object, with each
 * interface method casting first and second to the types its branch expects. If kind and the
 * captured values do not match, the cast throws ClassCastException when the method is called.
 * Methods a, b and d ignore kind. The others switch on it, and any kind not listed falls into
 * their else branch. Both fields are vals, so the object keeps no mutable state beyond what first
 * and second point to.
 */
package app.camera2

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.os.SystemClock
import android.view.Surface
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.common.HybridBinarizer
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.Ref

// One class for several callbacks; kind selects which body runs, first and second are its captured values.
internal class SwitchingTask(val kind: Int, val first: Any?, val second: Any?) :
    f0.e1_2,
    z.b0_2,
    i2.h2_2,
    CallbackToFutureAdapter.Resolver<Any?>,
    z.n1_2,
    i0.a_2,
    u7.b_2,
    t7.f {

    /**
     * Kind 12 selects the waitForCaptureResult branch of attachCompleter; the third argument is
     * not stored.
     */
    constructor(camera: f0.b0_2, list: ArrayList<*>, unused: u0.c_2) : this(12, camera, list)

    /**
     * Kinds 3 and 5 run the same renderer-init body in attachCompleter and differ only in the
     * processor type cast there.
     */
    constructor(processor: n0.d_2, config: z.w_2) : this(3, processor, config)

    constructor(processor: o0.e_2, config: z.w_2) : this(5, processor, config)

    /**
     * Once q is true the body is skipped and true is returned without touching bounds. While q is
     * false, each call runs j(), overwrites bounds.a with the value a combines from o and the old
     * bounds.a, and sets q to true exactly when i returns false for n and the sum updated +
     * bounds.b.
     */
    override fun a(): Boolean {
        val state = first as l1.r0_2
        val bounds = second as l1.b_2
        if (!state.q) {
            state.j()
            val updated = l1.b_2.a(state.o, bounds.a)
            bounds.a = updated
            state.q = !state.i(state.n, updated + bounds.b)
        }
        return state.q
    }

    /**
     * Kind 6 calls b on the session and then a on the surface before returning the session's m().
     * Every other kind checks the results of a surface lookup.
     */
    override fun apply(input: Any?): s8.a_2 {
        when (kind) {
            6 -> {
                val session = first as s.t0_2
                val surface = second as f0.g1_2
                session.b()
                surface.a()
                return session.m()
            }

            else -> {
                val session = first as s.m1_2
                val surfaces = second as ArrayList<*>
                // results must line up index by index with surfaces, so a null at position k names
                // surfaces[k].
                val results = input as List<*>
                h8.a_2.p("SyncCaptureSessionBase", "[" + session + "] getSurface done with results: " + results)
                // Checks run in order: an empty list gives the IllegalArgumentException, any null
                // gives the closed-surface error, and only a full list reaches i0.i.c. Example:
                // for [s0, null, s2], indexOf(null) is 1, so surfaces[1] is reported; only the
                // first null is named.
                return if (results.isEmpty())
                    i0.k_2(
                        1,
                        IllegalArgumentException("Unable to open capture session without surfaces")
                    )
                else if (results.contains(null))
                    i0.k_2(
                        1,
                        f0.u0_2("Surface closed", surfaces[results.indexOf(null)] as f0.w0_2)
                    )
                else i0.i.c(results)
            }
        }
    }

    /**
     * The renderer's input format is changed only when it differs. Example: if request.c.a() and
     * transformation.d are both true, the format is YUV, and u is skipped when c0 is already YUV;
     * if either is false, the format is DEFAULT.
     */
    override fun b(transformation: z.j_2) {
        val processor = first as n0.d_2
        val request = second as z.o1_2
        val isYuvInput = request.c.a() && transformation.d
        val inputFormat = if (isYuvInput) p0.f.YUV else p0.f.DEFAULT
        val renderer = processor.a
        p0.i.d(renderer.B as AtomicBoolean, true)
        p0.i.c(renderer.H as Thread)
        if (renderer.c0 as p0.f != inputFormat) {
            renderer.c0 = inputFormat
            renderer.u(renderer.A)
        }
    }

    /**
     * Each branch starts work that will later use the completer, and returns a string that
     * CallbackToFutureAdapter keeps as the future's debug tag.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        return when (kind) {
            3 -> {
                val processor = first as n0.d_2
                val config = second as z.w_2
                processor.e(
                    com.google.firebase.crashlytics.internal.common.h_2(processor, config, completer as CallbackToFutureAdapter.Completer<Void?>),
                    b5.k_2(2)
                )
                "Init GlRenderer"
            }

            // Same steps as kind 3, with the o0.e_2 processor type.
            5 -> {
                val processor = first as o0.e_2
                val config = second as z.w_2
                processor.e(
                    com.google.firebase.crashlytics.internal.common.h_2(processor, config, completer as CallbackToFutureAdapter.Completer<Void?>),
                    b5.k_2(2)
                )
                "Init GlRenderer"
            }

            12 -> {
                val camera = first as f0.b0_2
                val list = second as ArrayList<Any?>
                val callback = s.i(completer, camera)
                // The callback is added to list before camera.r registers it, so list already
                // holds it when registration happens.
                list.add(callback)
                camera.r(ga.a_2.p(), callback)
                "waitForCaptureResult"
            }

            13 -> {
                val view = first as u0.v_2
                val surface = second as Surface
                h8.a_2.p("TextureViewImpl", "Surface set on Preview.")
                // The completer goes only into e0.d_2(3, completer); nothing in this branch
                // completes it directly.
                view.h.a(surface, ga.a_2.p(), e0.d_2(3, completer))
                "provideSurface[request=" + view.h + " surface=" + surface + "]"
            }

            15 -> {
                val cameraX = first as z.s_2
                val context = second as Context
                val executor = cameraX.d
                // The start time is taken on the calling thread before the task is queued, so it
                // includes any wait on the executor.
                val startTime = SystemClock.elapsedRealtime()
                executor.execute(z.r_2(cameraX, context, executor, 1, completer, startTime))
                "CameraX initInternal"
            }

            else -> {
                // The completer is parked in the AtomicReference for other code to finish later;
                // the debug tag embeds the request's hashCode.
                val request = first as z.o1_2
                (second as AtomicReference<Any?>).set(completer)
                "SurfaceRequest-surface-recreation(" + request.hashCode() + ")"
            }
        }
    }

    /**
     * Decodes a barcode from one frame and closes the image both when decoding is skipped and
     * after it runs. found is set on the first success, so later frames passed with the same flag
     * are not decoded.
     */
    override fun d(image: z.i1_2) {
        val found = first as Ref.BooleanRef
        val onResult = second as (String) -> Unit
        if (!found.element) {
            // Any exception, including ZXing's NotFoundException for a frame with no code, becomes
            // null through runCatching, so a failed frame is just dropped.
            val result = runCatching {
                // Only the first plane's bytes are copied, and get moves the buffer's position to
                // its limit.
                val buffer = image.A.h()[0].a()
                val bytes = ByteArray(buffer.remaining())
                buffer.get(bytes)
                val width = image.L
                val height = image.M
                // The crop spans the whole frame (left 0, top 0, full width and height), without
                // horizontal mirroring.
                val source = PlanarYUVLuminanceSource(bytes, width, height, 0, 0, width, height, false)
                MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(source)))
            }.getOrNull()
            if (result != null) {
                // The flag is set before onResult runs, so the result counts as found even if the
                // callback throws.
                found.element = true
                onResult(result.text)
            }
        }
        image.close()
    }

    /**
     * Both branches pass a wrapper to the listener's e. The reader argument is unused, and kind
     * only picks the type that first is cast to.
     */
    override fun e(reader: f0.f1_2) {
        when (kind) {
            0 -> {
                val wrapper = first as a1.f1_2
                val listener = second as f0.e1_2
                listener.e(wrapper)
            }

            else -> {
                val wrapper = first as f0.p0_2
                val listener = second as f0.e1_2
                listener.e(wrapper)
            }
        }
    }

    override fun execute(): Any? {
        when (kind) {
            8 -> {
                val uploader = first as l7.t_2
                val events = second as Iterable<*>
                val store = uploader.c as t7.h_2
                // For an empty iterable no statement is compiled; F(events) supplies the text
                // after IN.
                if (events.iterator().hasNext()) {
                    val sql = "DELETE FROM events WHERE _id in " + t7.h_2.F(events)
                    store.f().compileStatement(sql).execute()
                }
                return null
            }

            else -> {
                val uploader = first as l7.t_2
                for (entry in (second as HashMap<*, *>).entries) {
                    // uploader.i is read and cast on every pass. Each value must be an Int,
                    // widened to Long, and each key a String. Example: {"a": 3} gives B(3,
                    // INVALID_PAYLOD, "a").
                    val metrics = uploader.i as t7.h_2
                    val count = (entry.value as Int).toLong()
                    val key = entry.key as String
                    metrics.B(count, p7.c_2.INVALID_PAYLOD, key)
                }
                return null
            }
        }
    }

    override fun apply_2(input: Any?): Any? {
        when (kind) {
            10 -> {
                val store = first as t7.h_2
                val sql = second as String
                val db = input as SQLiteDatabase
                // The caller's statement runs first. Rows with num_attempts >= 16 are then counted
                // per transport and reported before they are deleted; deleting first would leave
                // nothing to count. Example: four such rows for transport t give B(4,
                // MAX_RETRIES_REACHED, t).
                db.compileStatement(sql).execute()
                val cursor = db.rawQuery(
                    "SELECT COUNT(*), transport_name FROM events WHERE num_attempts >= 16 GROUP BY transport_name",
                    null
                )
                try {
                    while (cursor.moveToNext()) {
                        val count = cursor.getInt(0)
                        val transportName = cursor.getString(1)
                        store.B(count.toLong(), p7.c_2.MAX_RETRIES_REACHED, transportName)
                    }
                } finally {
                    // Closing in finally releases the cursor even if B throws.
                    cursor.close()
                }
                db.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute()
                return null
            }

            else -> {
                val store = first as t7.h_2
                val transportContext = second as m7.l_2
                val db = input as SQLiteDatabase
                val config = store.C
                // Loads up to config.b events for the context's own priority, then tops up from
                // each other priority in j7.d_2.values() order. Example: with a limit of 10 and 7
                // events returned first, the next priority is asked for 3; if it returns 3,
                // remaining is 0 and the loop stops.
                val events = store.x(db, transportContext, config.b)
                for (priority in j7.d_2.values()) {
                    if (priority != transportContext.c) {
                        val remaining = config.b - events.size
                        if (remaining <= 0) {
                            break
                        }
                        events.addAll(store.x(db, transportContext.b(priority), remaining))
                    }
                }
                val metadata = HashMap<Long, MutableSet<t7.g_2>>()
                // Commas go only between ids, so ids 4 and 9 give event_id IN (4,9).
                val where = StringBuilder("event_id IN (")
                for (index in 0 until events.size) {
                    where.append((events[index] as t7.b_2).a)
                    if (index < events.size - 1) {
                        where.append(',')
                    }
                }
                val selection = where.append(')')
                val cursor = db.query(
                    "event_metadata",
                    arrayOf("event_id", "name", "value"),
                    selection.toString(),
                    null,
                    null,
                    null,
                    null
                )
                try {
                    while (cursor.moveToNext()) {
                        val eventId = cursor.getLong(0)
                        // Metadata rows are grouped by event id, and a set is created the first
                        // time an id appears.
                        var set = metadata[eventId]
                        if (set == null) {
                            set = HashSet()
                            metadata[eventId] = set
                        }
                        set.add(t7.g_2(cursor.getString(1), cursor.getString(2)))
                    }
                } finally {
                    cursor.close()
                }
                val iterator = events.listIterator()
                while (iterator.hasNext()) {
                    val event = iterator.next() as t7.b_2
                    val eventId = event.a
                    // Events with no metadata rows are left as loaded.
                    if (!metadata.containsKey(eventId)) {
                        continue
                    }
                    // c is turned into a builder, every name/value pair is added, and iterator.set
                    // swaps in a new t7.b_2 at the same position, so the list keeps its order.
                    val builder = event.c.c()
                    for (entry in metadata[eventId]!!) {
                        builder.b(entry.a, entry.b)
                    }
                    iterator.set(t7.b_2(eventId, event.b, builder.c()))
                }
                // Returns the same list filled above, now with metadata merged in.
                return events
            }
        }
    }
}
