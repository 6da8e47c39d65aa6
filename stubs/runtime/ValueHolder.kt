// Stand-in for compose.runtime's State under an invented name.
package runtime

interface ValueHolder {
    val value: Any?
}
