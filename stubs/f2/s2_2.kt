// Stand-in for an indication node under the obfuscated name f2.s2_2: the interaction it currently
// shows.
package f2

class s2_2 {
    var current: g1.h_2? = null
}
