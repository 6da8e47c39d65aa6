// Stand-in for Material's ripple indication instance under the obfuscated name
// app.ui.content.s2_2: the interaction it currently shows.
package app.ui.content

class s2_2 {
    var current: g1.h_2? = null
}
