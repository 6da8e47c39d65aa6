// Stand-in for kotlin.sequences' FilteringSequence under the obfuscated name ma.g_2: the values of
// source for which predicate gives sendWhen.
package ma

class g_2(private val source: Sequence<Any?>, private val sendWhen: Boolean, private val predicate: ea.c_2) : Sequence<Any?> {
    override fun iterator(): Iterator<Any?> = source.filter { predicate.invoke(it) == sendWhen }.iterator()
}
