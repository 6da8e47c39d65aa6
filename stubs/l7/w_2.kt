// Stand-in for the data transport's LogResponse under the obfuscated name l7.w_2: a is how long to
// wait before the next request, in ms, read from the JSON reply.
package l7

import java.io.Reader
import org.json.JSONObject

class w_2(@JvmField val a: Long) {
    companion object {
        @JvmStatic
        fun a(reader: Reader): w_2 = w_2(JSONObject(reader.readText()).optLong("nextRequestWaitMillis", 0L))
    }
}
