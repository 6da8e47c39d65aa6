// Stand-in for kotlin.KotlinNothingValueException under the invented name errors.UnreachableError.
package errors

class UnreachableError : RuntimeException()
