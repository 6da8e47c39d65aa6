// Stand-in for GMS Tasks' SuccessContinuation under the obfuscated name r8.i: a makes the next task
// from a successful task's result.
package r8

fun interface i {
    fun a(result: Any?): j_2
}
