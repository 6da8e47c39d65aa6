// Stand-in for kotlin.jvm.functions.Function0 under the invented name functions.ComposableAction.
package functions

interface ComposableAction : () -> Any?
