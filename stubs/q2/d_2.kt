// Stand-in for a compiled-form composable lambda (composer, changed) under the obfuscated name q2.d_2.
package q2

interface d_2 : (Any?, Any?) -> Any?
