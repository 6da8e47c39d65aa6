// Stand-in for GMS Tasks' Continuation under the obfuscated name r8.b_2: d makes the next value
// from a finished task.
package r8

interface b_2 {
    fun d(task: j_2): Any?
}
