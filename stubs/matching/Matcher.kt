// Stand-in for a text matcher under the invented name matching.Matcher: whether the whole input
// matches its pattern.
package matching

class Matcher(val pattern: Regex) {
    fun evaluate(input: CharSequence): Boolean = pattern.matches(input)
}
