// Stand-in for foundation's bringIntoView bounds lookup under the obfuscated name m1.f: the bounds
// (from the provider, else the whole node) of a node's coordinates, read when called.
package m1

fun f(node: h_2, coordinates: w3.d1_2, boundsProvider: a3.b_2): () -> Any? = { boundsProvider.invoke() }
