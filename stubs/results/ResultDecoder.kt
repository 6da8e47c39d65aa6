// Stand-in for a library mapping function (a result to its decoded form) under an invented name.
package results

interface ResultDecoder {
    fun apply(input: Any?): Any?
}
