/*
 * Continuation for f0_2.b: invokeSuspend saves the resumed result, sets label's sign bit, and
 * re-enters f0_2.b with itself.
 */
package f1

class z_2(completion: t9.c_2) : v9.c_2(completion) {
    @JvmField var ref: kotlin.jvm.internal.Ref.ObjectRef<Any?>? = null
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0
    @JvmField var source: q3.m0_2? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return f0_2.b(null, 0L, this)
    }
}
