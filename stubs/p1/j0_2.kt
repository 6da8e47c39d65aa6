// Stand-in for foundation's text-field state under the obfuscated name p1.j0_2: b says whether the
// field has focus.
package p1

interface j0_2 {
    fun b(): Boolean
}
