// Stand-ins for Tink's primitive registry pieces (invented names): a primitive constructor keyed by
// its key class and primitive class, a primitive wrapper keyed by its input class, and the builder
// whose maps a registry copies.
package registry

import wrappers.RegisteredWrapper

/** Builds primitives of some class from keys of [keyClass]. */
open class ConstructorEntry(val keyClass: Class<*>)

/** A constructor's index: key class and primitive class. */
data class ConstructorKey(val keyClass: Class<*>, val primitiveClass: Class<*>)

class RegistryBuilder {
    val constructors = HashMap<ConstructorKey, ConstructorEntry>()
    val wrappers = HashMap<Class<*>, RegisteredWrapper>()
}
