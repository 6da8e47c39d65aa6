// Stand-in for kotlin.jvm.functions.Function1 under the invented name ea.ComposableBuilder.
package ea

interface ComposableBuilder : (Any?) -> Any?
