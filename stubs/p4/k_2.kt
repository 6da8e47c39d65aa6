// Stand-in for the data transport's WorkScheduler under the obfuscated name p4.k_2: r schedules an
// upload of a transport context's events.
package p4

interface k_2 {
    fun r(context: m7.l_2, attempt: Int, force: Boolean)
}
