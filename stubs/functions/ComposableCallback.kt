// Stand-in for kotlin.jvm.functions.Function2 under the invented name functions.ComposableCallback
// (compiled-form composables take (composer, changed)).
package functions

interface ComposableCallback : (Any?, Any?) -> Any?
