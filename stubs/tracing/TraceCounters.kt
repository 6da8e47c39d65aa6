// Stand-in for androidx.tracing's Trace.setCounter under an invented name: hands on to
// android.os.Trace.
package tracing

object TraceCounters {
    /**
     * Calls the platform directly, unlike androidx.tracing, which checks for API 29 first.
     */
    @JvmStatic
    fun counter(name: String, value: Int) = android.os.Trace.setCounter(name, value.toLong())
}
