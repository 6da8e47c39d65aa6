// Stand-ins for Play Billing's internal logging protos under their obfuscated names (Play Billing
// is not served): the client info c5_2, the log entry j5_2 with its builder, and the event
// messages a log entry carries (purchase flow s4_2, in-app u4_2, creation y4_2, acknowledge m5_2,
// consume n5_2).
package com.google.android.gms.internal.play_billing

/** The billing client's identity in its log entries. */
data class c5_2(val packageName: String, val libraryVersion: String)

class s4_2
class u4_2
class y4_2
class m5_2
class n5_2

/** A log entry: the client info and one event. */
class j5_2 {
    var clientInfo: c5_2? = null
        private set
    var event: Any? = null
        private set

    override fun toString(): String = "LogEntry(client=$clientInfo, event=$event)"

    /** The entry as its bytes are built from (the entry itself here). */
    fun b(): Any = this

    /** Builds one entry in [A]; d marks it being changed (a no-op here), b hands it over. */
    class Builder {
        @JvmField
        val A = j5_2()

        fun e(info: c5_2) {
            A.clientInfo = info
        }

        fun d() {}

        fun b(): j5_2 = A
    }

    companion object {
        @JvmStatic
        fun t() = Builder()

        @JvmStatic
        fun n(entry: j5_2, event: s4_2) { entry.event = event }

        @JvmStatic
        fun o(entry: j5_2, event: u4_2) { entry.event = event }

        @JvmStatic
        fun p(entry: j5_2, event: y4_2) { entry.event = event }

        @JvmStatic
        fun r(entry: j5_2, event: m5_2) { entry.event = event }

        @JvmStatic
        fun s(entry: j5_2, event: n5_2) { entry.event = event }
    }
}
