// Stand-in for compiled Compose lambdas of one argument under the obfuscated name app.ui.p0_2:
// kind 19 writes the value it is handed into its state.
package app.ui

class p0_2(private val state: i2.z0_2, private val kind: Int) : ea.c_2 {
    override fun invoke(value: Any?): Any? {
        check(kind == 19) { "no lambda $kind" }
        state.value = value
        return Unit
    }
}
