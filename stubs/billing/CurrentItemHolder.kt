// Stand-in for the pointer that a Compose foundation gesture follows (invented name): its id and
// last position.
package billing

class CurrentItemHolder {
    var id = q3.u_2(-1L)
    var index = 0L
}
