// Stand-in for kotlin.jvm.functions.Function3 under its obfuscated name ea.f (the compiled form's
// (scope, Composer, Int) content).
package ea

interface f : (Any?, Any?, Any?) -> Any?
