// Stand-in for a counter under the obfuscated name s.p1_2: a is the count.
package s

import java.util.concurrent.atomic.AtomicInteger

class p1_2 {
    @JvmField
    val a = AtomicInteger()
}
