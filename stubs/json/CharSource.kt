// Stand-in for kotlinx.serialization's InternalJsonReader under an invented name.
package json

interface CharSource {
    fun read(buffer: CharArray, offset: Int, length: Int): Int
}
