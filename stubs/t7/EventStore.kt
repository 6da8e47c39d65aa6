// Stand-ins for the event store of Google's data transport under obfuscated names (not served).
package t7

import android.database.sqlite.SQLiteDatabase

/** A step run on the store's database. */
fun interface f {
    fun apply_2(input: Any?): Any?
}

/**
 * The event store: f() is its database, x fetches up to limit events of a transport context,
 * B counts dropped events by reason and transport, C holds the page limit b.
 */
abstract class h_2(val C: Config) {
    class Config(val b: Int) {
        /** How long an event is kept, in ms. */
        var d = 7 * 24 * 60 * 60 * 1000L
    }

    abstract fun f(): SQLiteDatabase
    abstract fun x(db: SQLiteDatabase, context: m7.l_2, limit: Int): MutableList<Any?>
    abstract fun B(count: Long, reason: p7.c_2, transportName: String)

    companion object {
        /** The ids of events as a SQL list, for example "(4,7,9)". */
        @JvmStatic
        fun F(events: Iterable<*>): String = events.joinToString(",", "(", ")") { (it as b_2).a.toString() }

        /** Runs step on the cursor, then closes it. */
        @JvmStatic
        fun G(cursor: android.database.Cursor, step: f): Any? = cursor.use { step.apply_2(it) }
    }

    /** The store's clock. */
    open val A: Clock = Clock { System.currentTimeMillis() }

    fun B(count: Int, reason: p7.c_2, transportName: String) = B(count.toLong(), reason, transportName)

    fun interface Clock {
        fun a(): Long
    }
}

/** One metadata entry of an event: name a, value b. */
data class g_2(val a: String, val b: String)

/** A stored event: id a, transport context b, event c. */
class b_2(val a: Long, val b: m7.l_2, val c: Event) {
    /** An event's metadata; c() starts a copy to add entries to. */
    class Event(val metadata: Map<String, String>) {
        fun c() = Builder(metadata.toMutableMap())
    }

    class Builder(private val metadata: MutableMap<String, String>) {
        fun b(name: String, value: String) = apply { metadata[name] = value }
        fun c() = Event(metadata)
    }
}
