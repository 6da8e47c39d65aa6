// Stand-in for kotlin.jvm.functions.Function0 under its obfuscated name ea.a_2: one interface with
// functions.ComposableAction (the Java code names that one).
package ea

typealias a_2 = functions.ComposableAction
