// Stand-in for Tink's PrimitiveWrapper (invented name): wraps a set of primitives of one input class.
package wrappers

interface RegisteredWrapper {
    fun inputClass(): Class<*>
}
