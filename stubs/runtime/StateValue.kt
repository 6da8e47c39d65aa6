// Stand-in for a Compose State argument under the invented name runtime.StateValue.
package runtime

interface StateValue {
    val value: Any?
}
