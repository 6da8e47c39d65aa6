// Stand-in for Tink's key material a primitive is built from (invented name).
package primitives

class KeyMaterial(val bytes: ByteArray)
