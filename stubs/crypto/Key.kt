// Stand-in for Tink's Key under the invented name crypto.Key: Tink (served) is the one class.
package crypto

typealias Key = com.google.crypto.tink.Key
