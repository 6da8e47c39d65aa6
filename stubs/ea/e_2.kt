// Stand-in for kotlin.jvm.functions.Function2 under its obfuscated name ea.e_2 (the compiled form's
// (Composer, Int) content): one interface with functions.ComposableCallback (the Java code names
// that one).
package ea

typealias e_2 = functions.ComposableCallback
