// Stand-in for foundation's cursor blink loop under the obfuscated name a2.z1_2 (kind 18): run in the
// cursor's effect, it shows the cursor; animations jump to their end here, so it does not blink.
package a2

class z1_2(private val cursor: y1.g_2, private val completion: Any?, private val kind: Int) : ea.e_2 {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        cursor.alpha = 1f
        return Unit
    }
}
