// Stand-in for compose.ui's window semantics blocks under an invented name: SEMANTICS_BLOCK marks a
// popup's or dialog's content as such (the stand-in's semantics keep no properties).
package app.window

object WindowLambdas {
    @JvmField
    val SEMANTICS_BLOCK: (Any?) -> Any? = { Unit }
}
