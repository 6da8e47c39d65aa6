// Stand-in for a remembered compiled-form composable lambda of two arguments under the invented
// name lambdas.StoredLambda.
package lambdas

fun interface StoredLambda {
    fun call(first: Any?, second: Any?, composer: Any?, changed: Int): Any?
}
