// Stand-in for DataStore's active-files registry under the obfuscated name t5.e0_2: d the paths in
// use, guarded by the lock e.
package t5

object e0_2 {
    @JvmField
    val d = LinkedHashSet<String>()

    @JvmField
    val e = Any()
}
