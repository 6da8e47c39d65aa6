// Stand-in for kotlin.Function (the common supertype of all function types) under its obfuscated
// name p9.e_2.
package p9

typealias e_2 = Function<*>
