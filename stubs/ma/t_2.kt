// Stand-in for kotlin.sequences' TransformingSequence under the obfuscated name ma.t_2: each value
// of source through transformer.
package ma

class t_2(private val source: Sequence<Any?>, private val transformer: ea.c_2) : Sequence<Any?> {
    override fun iterator(): Iterator<Any?> = source.map { transformer.invoke(it) }.iterator()
}
