// Stand-in for a Firebase task under an obfuscated name (Firebase is not served): its three
// arguments and its kind.
package com.google.firebase.crashlytics.internal.concurrency

class a_2(val a: Any?, val b: Any?, val c: Any?, val kind: Int) : t7.f {
    /**
     * Kind 6 reads the event store's dropped-event rows (log source, reason, count) into b (log
     * source -> (reason, count) pairs) and the metrics builder c, and builds the client metrics.
     */
    @Suppress("UNCHECKED_CAST")
    override fun apply_2(input: Any?): Any? = when (kind) {
        6 -> {
            val cursor = input as android.database.Cursor
            val dropped = b as HashMap<Any?, Any?>
            val builder = c as a9.s_2
            while (cursor.moveToNext()) {
                val events = dropped.getOrPut(cursor.getString(0)) { ArrayList<Any?>() } as ArrayList<Any?>
                events.add(cursor.getInt(1) to cursor.getLong(2))
            }
            (builder.B as ArrayList<Any?>).addAll(dropped.entries.map { it.key to it.value })
            p7.a_2(builder.A, builder.B, builder.C, builder.H as String)
        }

        else -> throw UnsupportedOperationException("kind $kind")
    }
}
