// Stand-ins for Tink's key protos under invented names in proto: Tink (served) holds them.
package proto

typealias CmacKeyProto = com.google.crypto.tink.proto.AesCmacKey
typealias HmacKeyProto = com.google.crypto.tink.proto.HmacKey
typealias OutputPrefixType = com.google.crypto.tink.proto.OutputPrefixType
