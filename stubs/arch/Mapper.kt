// Stand-in for androidx.arch.core's Function (a mapping) under the invented name arch.Mapper.
package arch

fun interface Mapper {
    fun apply(input: Any?): Any?
}
