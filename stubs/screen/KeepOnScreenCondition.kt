// Stand-in for core-splashscreen's KeepOnScreenCondition under the obfuscated method name the app
// implements (b: whether the splash stays).
package screen

fun interface KeepOnScreenCondition {
    fun b(): Boolean
}
