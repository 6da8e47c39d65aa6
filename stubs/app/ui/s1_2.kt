// Stand-in for compiled Compose lambdas under the obfuscated name app.ui.s1_2 whose bodies run
// where they are handed (kind 0 the magnifier's arguments, 17 a select clause's registration):
// it holds what they close over.
package app.ui

class s1_2(val kind: Int, val a: Any?, val b: Any?)
