// Stand-in for the data transport's reasons for dropping events under an obfuscated name (not served).
package p7

enum class c_2 { INVALID_PAYLOD, MAX_RETRIES_REACHED, MESSAGE_TOO_OLD }
