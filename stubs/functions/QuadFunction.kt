// Stand-in for kotlin.jvm.functions.Function4 under the invented name functions.QuadFunction.
package functions

interface QuadFunction : (Any?, Any?, Any?, Any?) -> Any?
