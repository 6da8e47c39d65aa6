// Stand-in for kotlin.Pair under its obfuscated name p9.j_2.
package p9

typealias j_2<A, B> = Pair<A, B>
