// Stand-in for compose.ui's DelegatingNode under a second invented name: delegate is the first
// node it delegates to.
package layout

open class DelegatingElement : modifier.ElementNode() {
    var delegate: modifier.ElementNode? = null
}
