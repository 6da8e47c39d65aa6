// Stand-in for Kotlin's list helpers under an invented name.
package lists

object ListOps {
    @JvmStatic fun <T> lastOrNull(list: List<T>): T? = list.lastOrNull()
    @JvmStatic fun <T> first(list: List<T>): T = list.first()
    @JvmStatic fun <T> tail(list: List<T>): List<T> = list.drop(1)
    @JvmStatic fun <T> concat(first: List<T>, second: List<T>): List<T> = first + second
}
