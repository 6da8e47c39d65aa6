// Stand-in for kotlin.jvm.functions.Function1 under its obfuscated name ea.c_2.
package ea

interface c_2 : (Any?) -> Any?
