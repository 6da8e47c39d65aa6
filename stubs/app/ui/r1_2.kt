// Stand-in for compiled Compose lambdas under the obfuscated name app.ui.r1_2: kind 25 draws the
// content of the draw scope it is handed.
package app.ui

class r1_2(val kind: Int) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        (arg as a3.d_2).drawContent()
    }
}
