// Stand-in for Compose's SnapshotStateObserver under the obfuscated name u2.q_2: d runs the block,
// noting the scope (the stand-in keeps no snapshots to watch for changes).
package u2

class q_2 {
    fun d(scope: Any?, onChanged: Any?, block: () -> Any?): Any? = block()
}
