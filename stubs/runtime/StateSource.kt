// Stand-in for Compose's State under the invented name runtime.StateSource.
package runtime

interface StateSource {
    val value: Any?
}
