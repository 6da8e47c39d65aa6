// Stand-in for rememberComposableLambda under the obfuscated name q2.i: the lambda is kept as it
// is, since the content is run anew on every pass.
package q2

object i {
    @JvmStatic
    fun <T> c(key: Int, lambda: T, composer: Any?): T = lambda
}
