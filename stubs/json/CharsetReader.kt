// Stand-in for kotlinx.serialization's CharsetReader under an invented name: decodes a stream in a
// charset.
package json

import java.io.InputStream
import java.io.InputStreamReader
import java.nio.charset.Charset

class CharsetReader(stream: InputStream, charset: Charset) {
    private val reader = InputStreamReader(stream, charset)

    fun read(buffer: CharArray, offset: Int, length: Int): Int = reader.read(buffer, offset, length)
}
