// Stand-in for the data transport's BatchedLogRequest under the obfuscated name l7.n_2: the log
// requests sent together.
package l7

class n_2(@JvmField val a: List<Any?>)
