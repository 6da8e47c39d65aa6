// Stand-in for a Compose state test (invented name; kind 2): whether the composition host has shut down.
package app.runtime

class StatePredicate(val kind: Int, val expected: Any?, val flags: Int) : suspend (Any?) -> Boolean {
    override suspend fun invoke(state: Any?): Boolean = state == CompositionHost.State.ShutDown
}
