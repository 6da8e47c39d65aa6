// Stand-in for kotlin.jvm.functions.Function1 under the invented name functions.ComposableBuilder.
package functions

interface ComposableBuilder : (Any?) -> Any?
