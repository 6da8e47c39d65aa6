// Stand-in for compose.ui's LayoutCoordinates under the obfuscated name u3.u_2: k says whether
// they are attached.
package u3

interface u_2 {
    fun k(): Boolean
}
