// Stand-in for a library host (held weakly) under an invented name.
package ownership

interface Host
