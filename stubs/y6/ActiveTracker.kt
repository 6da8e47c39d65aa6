// Stand-in for a lifecycle-driven active flag under the invented name y6.ActiveTracker (started to
// stopped).
package y6

class ActiveTracker {
    @JvmField var active = false
}
