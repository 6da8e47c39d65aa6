// Stand-in for kotlinx.coroutines' SelectInstance under the obfuscated name sa.n_2: the clause
// result it was handed.
package sa

class n_2 {
    var result: Any? = null
}
