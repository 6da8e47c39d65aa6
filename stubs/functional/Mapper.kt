// Stand-in for arch-core's Function under an invented name: maps one value to another.
package functional

fun interface Mapper {
    fun map(input: Any?): Any?
}
