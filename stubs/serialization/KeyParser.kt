// Stand-ins for Tink's key parsing (ProtoKeySerialization and its parser) under invented names in
// serialization.
package serialization

/** A serialized key: its type URL, proto bytes (a ByteString), output prefix and id requirement. */
interface KeySerialization {
    val typeUrl: Any?
    val value: Any?
    val outputPrefix: Any?
    val idRequirement: Any?
}

fun interface KeyParser {
    fun parseKey(keySerialization: KeySerialization): crypto.Key
}
