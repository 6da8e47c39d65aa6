// Stand-in for kotlin.NoWhenBranchMatchedException under the invented name errors.NoBranchMatchedException.
package errors

class NoBranchMatchedException : RuntimeException()
