// Stand-in for kotlin.jvm.functions.Function3 under the invented name functions.ComposableSlot
// (compiled-form content taking (scope, composer, changed)).
package functions

interface ComposableSlot : (Any?, Any?, Any?) -> Any?
