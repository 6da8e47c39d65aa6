// Stand-in for kotlin.jvm.functions.Function2 under its obfuscated name ea.e_2 (the compiled form's
// (Composer, Int) content).
package ea

interface e_2 : (Any?, Any?) -> Any?
