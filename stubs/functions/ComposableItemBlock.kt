// Stand-in for kotlin.jvm.functions.Function4 under the invented name functions.ComposableItemBlock
// (a lazy list's item content: scope, index, composer, changed).
package functions

interface ComposableItemBlock : QuadFunction
