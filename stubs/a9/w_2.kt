// Stand-in for kotlin.NoWhenBranchMatchedException under the obfuscated name a9.w_2: one class with
// errors.NoBranchMatchedException.
package a9

typealias w_2 = errors.NoBranchMatchedException
