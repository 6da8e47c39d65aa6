// Stand-in for kotlin.Unit as the Java lambdas return it, under the invented name base.VoidResult.
package base

object VoidResult {
    @JvmField
    val VALUE: Unit = Unit
}
